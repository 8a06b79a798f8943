package app.favorites

import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.shared.Result
import com.zendefen.presentation.shared.NotificationsScheduler

/**
 * Class used to find a specific favourite match using the match ID.
 * Returns null if the match could not be found.
 * All favourite matches are retrieved, then firstOrNull() finds the one with the given ID.
 */
class FavoriteMatchFinder(
    private val scheduler: NotificationsScheduler,
    private val matchId: Int
) {
    /**
     * Loads all favourite matches and searches them with firstOrNull()
     * If the specific match exists, it is returned
     */
    suspend fun find(): Match? {
        // A failed load also returns null, so callers cannot tell it apart from a match that does
        // not exist.
        return when (val source = scheduler.getFavoriteMatches.repository.getFavoriteMatches()) {
            is Result.Value -> {
                // The id is converted with toInt() before comparing. With duplicate ids, the first
                // in list order wins.
                source.value.firstOrNull { it.id.toInt() == matchId }

            }
            else -> null
        }
    }
}
