package app.satellites

import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Body of SatelliteMatchFilter.fetchFilteredMatches: the match list with the unwanted satellites
 * filtered out, or the error the filtering threw.
 */
internal class FilterMatchesTask(
    private val filter: SatelliteMatchFilter,
    private val matchList: MatchList,
    private val onlyTvFree: Boolean
) : suspend (CoroutineScope) -> Result<Exception, MatchList> {
    override suspend fun invoke(scope: CoroutineScope): Result<Exception, MatchList> = try {
        Result.Value(matchList.copy(matches = filter.filterMatches(matchList.matches, onlyTvFree)))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
