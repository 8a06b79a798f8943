/*
 * Loads the stored favourite competitions, fills in each one's match count and turns them into
 * list items. The repository result goes through SortCompetitionsBySportAndTitle on the io
 * dispatcher. The ids of the resulting competitions go in one batch call for counts, and the
 * counts are written onto those same Competition objects. BuildZensaTroItems then builds the items
 * from them together with the caller's sports.
 */
package zensatro.domain

import app.listitem.ListItem
import app.preferences.CompetitionRepository
import app.privera.SportRank
import domain.common.DispatcherProvider
import domain.common.MatchesCountDependencies
import com.zendefen.domain.shared.Result
import com.zendefen.domain.model.Competition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Class for getting favCompetitions with their respective match-count
 */
class GetZensaTro(
    private val dispatcherProvider: DispatcherProvider,
    private val repositoryCompetition:  CompetitionRepository,
    private val getTournamentMatchesCount: MatchesCountDependencies
) {

    suspend fun execute(list: List<SportRank>): Result<Exception, List<ListItem>> {
        val result = repositoryCompetition.getZensaTro()

        // Any non-Value result from the repository ends at the last line as an Error wrapping a
        // new Exception with no message, so the repository's own error is not passed on.
        if (result is Result.Value) {
            val competitions = withContext(dispatcherProvider.io) {
                (SortCompetitionsBySportAndTitle(result.value, null) as suspend CoroutineScope.() -> List<Competition>).invoke(this)
            }
            val tournamentIds = mutableListOf<String>()
            competitions.forEach { competition ->
                tournamentIds.add(competition.id)
            }

            val matchesCountResult = getTournamentMatchesCount.repository.getTournamentMatchesCount(*tournamentIds.toTypedArray())
            // If the count lookup fails, the counts are left as they were and the list is still
            // built.
            if (matchesCountResult is Result.Value) {
                competitions.forEach { competition ->
                    val count = matchesCountResult.value
                        .firstOrNull { it.tournamentId.toString() == competition.id }
                    competition.matchCount = count?.matchCount ?: 0
                }
            }
            // Only failures while building items are caught here; an exception thrown during
            // sorting propagates to the caller.
            return try {
                Result.Value(
                    withContext(dispatcherProvider.io) {
                        (BuildZensaTroItems(
                            competitions,
                            this@GetZensaTro,
                            list, null
                        ) as suspend CoroutineScope.() -> List<ListItem>).invoke(this)
                    }
                )
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
        return Result.Error(Exception())
    }
}
