/*
 * Groups matches under a "CATEGORY - tournament" header key and turns each one into a
 * MatchListItem tagged with its group's index. It then sorts the items on a background dispatcher
 * and wraps the sorted list in a Result.
 */
package app.domain

import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun executeMatchListItems(
    matches: List<Match>,
    filter: SortMode
): Result<Exception, List<MatchListItem>> {
    // Group matches and build flat items
    val groupedMatches = mutableMapOf<String, MutableList<Match>>()
    matches.forEach { match ->
        val key = "${match.category.text.uppercase()} - ${match.tournament.text}"
        if (key !in groupedMatches) {
            groupedMatches[key] = mutableListOf()
        }
        groupedMatches[key]?.add(match)
    }

    val items = mutableListOf<MatchListItem>()
    var count = 0L
    // mutableMapOf keeps insertion order, so groups are visited in the order their first match
    // appeared.
    for ((key, matchList) in groupedMatches) {
        for (match in matchList) {
            items.add(MatchListItem(match, count, key))
        }
        // The counter advances once per group, not per match. Every item in the first group gets
        // 0, every item in the second gets 1, and so on.
        count += 1
    }

    // Sort on the default dispatcher
    val sorted = withContext(Dispatchers.Default,
        SortMatchListItemsContinuation2(filter, ArrayList(items), null) as suspend CoroutineScope.() -> List<MatchListItem>
    )
    return try {
        Result.Value(sorted)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
