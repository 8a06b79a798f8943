/*
 * Loads the favorite teams, fills in each team's match count and turns the teams into list items.
 * The teams come from the repository and are converted by FetchFavoriteTeams; the count request
 * runs next, and SaveFavoriteTeamIds then gets the teams with the given ranks. Both conversion
 * steps run on the default dispatcher.
 */
package app.favorites.usecase

import app.domain.TeamMatchesUseCase
import app.domain.teamMatchesCountCoroutine
import app.listitem.ListItem
import app.preferences.LocalTeamsRepository
import app.privera.SportRank
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class GetFavoriteTeams(
    private val repository: LocalTeamsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val getTeamMatchesCount: TeamMatchesUseCase,
) {

    suspend fun execute(
        listItems: List<SportRank>,
    ): Result<Exception, List<ListItem>> {
        return when (val teams = repository.getFavoriteTeams()) {
            // Any non-value result becomes an Error holding a new empty Exception, so the
            // repository's own error is not passed on.
            !is Result.Value -> {
                Result.Error(Exception())
            }
            is Result.Value -> {
                val favTeams = withContext(dispatcherProvider.default) {
                    FetchFavoriteTeams(teams.value)
                }

                val allTeamsId = favTeams.map {
                    it.id
                }

                // Teams without a reported count get 0 matches
                val result = getTeamMatchesCount.teamMatchesCountCoroutine(allTeamsId)
                // If the count request fails, the teams keep whatever matchCount they already had.
                if (result is Result.Value) {
                    // map is used only for its side effect on each team; ids are compared as
                    // strings, so a teamId of 42 matches a team whose id is "42".
                    favTeams.map { team ->
                        val result1 = result.value.find {
                            it.teamId.toString() == team.id
                        }

                        team.matchCount = result1?.run {
                            matchCount
                        } ?: 0
                    }
                }
                // Any exception thrown while saving, other than cancellation, is returned as
                // Result.Error instead of being thrown to the caller.
                try {
                    Result.Value(
                        withContext(dispatcherProvider.default) {
                            SaveFavoriteTeamIds(
                                favTeams,
                                dispatcherProvider,
                                listItems,
                            )
                        },
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown first so the coroutine still stops; the general
                    // Exception branch below would otherwise catch it.
                    throw e
                } catch (e: Exception) {
                    Result.Error(e)
                }
            }
        }
    }
}
