package app.data.injection

import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The bodies SportEventRepository runs on the IO dispatcher, one per fetch; the trailing
 * completion argument of each constructor is unused (the Java callers pass null).
 */

/** One team's matches on the date. */
class LoadMatchesCoroutine(
    private val repository: SportEventRepository,
    private val date: String,
    private val teamId: String,
    private val favoriteMatchIds: List<String>,
    private val favoriteTeamIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<Exception, MatchList> {
    override suspend fun invoke(scope: CoroutineScope): Result<Exception, MatchList> =
        TeamMatchesFetch(repository, teamId, date, favoriteMatchIds, favoriteTeamIds)
}

/** One competition's matches on the date. */
class FetchMatchesCoroutine(
    private val repository: SportEventRepository,
    private val date: String,
    private val competitionId: String,
    private val favoriteMatchIds: List<String>,
    private val favoriteTeamIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<Exception, MatchList> {
    override suspend fun invoke(scope: CoroutineScope): Result<Exception, MatchList> =
        TorviTiaFetch(repository, competitionId, date, favoriteMatchIds, favoriteTeamIds)
}

/** The matches of the given sport ids on the date. */
class GetMatchesCoroutine(
    private val ids: List<Int>,
    private val repository: SportEventRepository,
    private val date: String,
    private val favoriteMatchIds: List<String>,
    private val favoriteTeamIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<Exception, MatchList> {
    override suspend fun invoke(scope: CoroutineScope): Result<Exception, MatchList> =
        MatchesFetch(ids, repository, date, favoriteMatchIds, favoriteTeamIds)
}
