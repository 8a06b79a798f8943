/*
 * Fetches a team's summary for a tab from the source on the default dispatcher, then reshapes its
 * sport list before returning it. groupSports always runs before sortSports, so the three
 * aggregate rows are sorted along with the remaining entries. Error and Loading results pass
 * through unchanged.
 */
package app.privera

import app.domain.TodayLeagueIds
import app.preferences.ResourceManager
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import kotlinx.coroutines.withContext

class GetPriveRa(
    private val dispatcherProvider: DispatcherProvider,
    private val source: PriveRaSource,
    private val resourceManager: ResourceManager
) {
    suspend fun execute(favouriteTeamId: String, tab: String): Result<Exception, PriveRa> =
        withContext(dispatcherProvider.default) {
            val result = source.getPriveRa(favouriteTeamId, tab)
            // Only the reshaping sits inside this try, so an exception thrown by source.getPriveRa
            // reaches the caller instead of becoming Result.Error.
            return@withContext try {
                when (result) {
                    is Result.Value -> Result.Value(sortSports(groupSports(result.value)))
                    is Result.Error -> result
                    is Result.Loading -> result
                }
            } catch (exception: Exception) {
                Result.Error(exception)
            }
        }

    private fun groupSports(priveRa: PriveRa): PriveRa {
        val sports = mutableListOf<SportRank>()
        val winterSport = SportRank(
            14,
            resourceManager.getString("winter_sport")
        )
        val winterIds = TodayLeagueIds.LEAGUE_IDS_BY_TEAM[14]

        // Each aggregate row is added before the loop, so it appears in the output even when no
        // entry matches its group.
        sports.add(winterSport)

        val motorSport = SportRank(
            11,
            resourceManager.getString("motor_sport")
        )

        val motorIds = TodayLeagueIds.LEAGUE_IDS_BY_TEAM[11]

        sports.add(motorSport)

        val gaelicSport = SportRank(
            27,
            resourceManager.getString("gaelic_sport")
        )

        val gaelicIds = TodayLeagueIds.LEAGUE_IDS_BY_TEAM[27]

        sports.add(gaelicSport)

        priveRa.sports.forEach {

            // Groups are checked in the order winter, motor, gaelic, so an entry is counted at
            // most once. A key missing from LEAGUE_IDS_BY_TEAM gives null, which matches nothing,
            // and the entry is then kept as its own row.
            if (winterIds?.contains(it.id) == true) {
                winterSport.points += it.points
                winterSport.played += it.played
            }
            else if (motorIds?.contains(it.id) == true) {
                motorSport.points += it.points
                motorSport.played += it.played
            }
            else if (gaelicIds?.contains(it.id) == true) {
                gaelicSport.points += it.points
                gaelicSport.played += it.played
            }
            else {
                sports.add(it)
            }
        }

        return PriveRa(
            priveRa.title,
            sports
        )
    }

    private fun sortSports(priveRa: PriveRa ) : PriveRa {
        val ranks = mutableListOf<SportRank>()
        val other = mutableListOf<SportRank>()
        priveRa.sports.forEach { sport ->
            if (sport.rank > 0) {
                ranks += sport
            } else {
                other += sport
            }
        }

        val r = ranks.sortedBy { it.rank }
        val o = other.sortedBy { it.order }

        val combined = r.toMutableList()
        combined.addAll(o)

        return PriveRa(
            priveRa.title,
            combined
        )
    }

}
