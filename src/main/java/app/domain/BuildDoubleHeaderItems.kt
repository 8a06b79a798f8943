package app.domain

import app.listitem.ListItem
import app.privera.SportRank
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.shared.Result

/**
 * Class responsible for taking Match entities
 * and generating the sorted items with info for drawing sections and headers in the view.
 *
 * @property matchList        Matches to group and sort
 * @property sportOverrides   Sport titles used in place of the sport's own text
 */
class BuildDoubleHeaderItems(
    private val matchList: MatchList,
    private val orderer: DispatcherProviderHolder,
    private val sportOverrides: List<SportRank>
) {
    /**
     * Groups the matches in the following order:
     * SPORT,
     * TOURNAMENT
     * Then orders all the resulting items.
     *
     * @return Sorted list of all the items for the final view
     */
    fun build(): Result<Exception, List<ListItem>> {
        // First group by sports all the matches
        val sportsGroup =
            matchList.matches.fold(mutableMapOf<Int, MutableList<Match>>()) { acc, item ->
                val id = item.sport.id
                // Maps from mutableMapOf keep insertion order, so sport groups follow the order in
                // which each sport first appears.
                if (acc.containsKey(id)) acc[id]?.add(item) else acc[id] = mutableListOf(item)
                acc
            }
        // Then group the matches into tournaments. The mapping is made base on sports first then
        // categories and then tournament Text
        val sportGroupedTournaments = sportsGroup.entries.fold(
            mutableMapOf<Int, MutableMap<String, MutableList<Match>>>(),
            { acc, (id, list) ->
                acc[id] = list.fold(mutableMapOf<String, MutableList<Match>>(), { accLocal, item ->
                    val tournaments = "${item.category.text} - ${item.tournament.text}"
                    // Matches with the same category and tournament text share one group, even
                    // across different tournament ids.
                    if (accLocal.containsKey(tournaments)) {
                        accLocal[tournaments]?.add(item)
                    } else {
                        accLocal[tournaments] = mutableListOf(item)
                    }
                    accLocal
                })
                acc
            }
        )
        val allItems: MutableList<ListItem> = mutableListOf()
        var localSportId = 0L
        sportGroupedTournaments.forEach { (sportId, matches) ->
            localSportId += 10000
            var localTournamentId = localSportId
            matches.forEach { (headerTitle, nestedMatches) ->
                // Each tournament group gets its own id, based on the position of its sport group.
                localTournamentId++
                nestedMatches.forEach { match ->
                    val listItem = MatchListItem(
                        match = match,
                        headerId = localTournamentId,
                        headerTitle = headerTitle
                    )
                    // The header is per sport. Its title uses an override with the same sport id
                    // when one exists, otherwise the sport's own text.
                    val headerId = match.sport.id.toLong()
                    // This shadows the tournament title from the loop. The list item above was
                    // already built with the tournament title.
                    val headerTitle =
                        sportOverrides.firstOrNull { it.id == match.sport.id }?.name
                            ?: match.sport.text
                    allItems.add(
                        ListItem(
                            listItem,
                            headerId,
                            headerTitle
                        )
                    )
                }
            }
        }
        // Sports with a positive rank come first, ordered by rank. All others follow, ordered by
        // sport text.
        val (exclusive, rest) = allItems.partition { (it.item as MatchListItem).match.sport.rank > 0 }

        // Ties are broken by tournament title, then date, time and the first team's text.
        val exclusiveSorted = exclusive.sortedWith(
            compareBy(
                { (it.item as MatchListItem).match.sport.rank },
                { (it.item as MatchListItem).headerTitle },
                { (it.item as MatchListItem).match.date },
                { (it.item as MatchListItem).match.time },
                { (it.item as MatchListItem).match.team1.text }
            )
        )
        val restSorted = rest.sortedWith(
            compareBy(
                { (it.item as MatchListItem).match.sport.text },
                { (it.item as MatchListItem).headerTitle },
                { (it.item as MatchListItem).match.date },
                { (it.item as MatchListItem).match.time },
                { (it.item as MatchListItem).match.team1.text }
            )
        )

        return try {
            Result.Value((exclusiveSorted + restSorted))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
