/*
 * Refreshes the day fragment's match list each time it receives a pair: the Boolean picks which of
 * the fragment's two adapters should be attached, and the second value holds the list items. It
 * stops the refresh spinner, swaps the adapter and its header decoration when needed, then either
 * sends the items to the attached adapter or shows the no-content message. Afterwards it
 * reattaches the refresh listener and may ask the activity for banner ads. The fragment's view
 * must exist, because every step goes through requireView().
 */
package app.calendar.day

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listitem.ListItem
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView
import com.zendefen.android.sporteventz.R

class DayFragmentMatchesObserver(private val fragment: DayFragment) : (Pair<Boolean, Any>) -> Unit {
    override fun invoke(value: Pair<Boolean, Any>) {
        // The spinner is stopped on every emission, whether the list turns out empty or not.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).isRefreshing = false

        val matchesRv = fragment.requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv)

        val adapter = matchesRv.adapter
        // The adapter is swapped only when none is attached or the attached one disagrees with the
        // flag: true selects matchesAdapter and false selects listAdapter. For example, with
        // listAdapter attached and first true, matchesAdapter goes in; an emission that agrees
        // with the current adapter keeps the decoration as it is.
        if (adapter == null || (adapter == fragment.listAdapter && value.first) || (adapter == fragment.matchesAdapter && !value.first)) {

            if (value.first) {
                matchesRv.adapter = fragment.matchesAdapter
                if (fragment.matchesAdapter != null && fragment.matchesAdapterWrapper != null) {
                    // When exactly one decoration is present, it is removed before the wrapper is
                    // inserted at index 0, so repeated swaps keep a single wrapper.
                    if (matchesRv.itemDecorationCount == 1) {
                        matchesRv.removeItemDecorationAt(0)
                    }
                    matchesRv.addItemDecoration(fragment.matchesAdapterWrapper!!, 0)
                }
            } else {
                matchesRv.adapter = fragment.listAdapter

                if (fragment.listAdapter != null && fragment.listAdapterWrapper != null) {
                    if (matchesRv.itemDecorationCount == 1) {
                        matchesRv.removeItemDecorationAt(0)
                    }
                    matchesRv.addItemDecoration(fragment.listAdapterWrapper!!, 0)
                }
            }
        }

        // The second value must be a Collection, or this cast throws; an empty one leads to the
        // no-content branch.
        if ((value.second as Collection<*>).isNotEmpty()) {
            val results = value.second as List<ListItem>
            fragment.requireView().findViewById<View>(R.id.noContentLayout).visibility = View.GONE
            matchesRv.visibility = View.VISIBLE
            // listAdapter receives each row unwrapped to its MatchListItem, while matchesAdapter
            // takes the ListItems unchanged.
            if (matchesRv.adapter == fragment.listAdapter) {
                fragment.listAdapter?.submitList(results.map { i -> i.item as MatchListItem })
            } else if (matchesRv.adapter == fragment.matchesAdapter) {
                fragment.matchesAdapter?.submitList(results)
            }

            // Scrolls only for the day whose date equals the selected date.
            if (fragment.dayItem.date == fragment.mainViewModel.selectedDateLiveData.value) {
                fragment.dayViewModel.scrollToPositionAsync(results)
            }
        } else {
            matchesRv.visibility = View.GONE
            val sportName =
                fragment.mainViewModel.getSportName(fragment.mainViewModel.getSportId())
            fragment.requireView().findViewById<TextView>(R.id.noContentTv).text =
                if (fragment.mainViewModel.getSearchQuery().isNotEmpty())
                    fragment.getString(
                        R.string.no_content_message,
                        fragment.mainViewModel.getSearchQuery())
                else
                    fragment.getString(R.string.no_content_message, sportName)

            fragment.requireView().findViewById<View>(R.id.noContentLayout).visibility = View.VISIBLE
        }


        // The listener is set again on every emission and replaces the previous one.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
            .setOnRefreshListener {
                fragment.onRefreshRequested()
            }

        // The activity cast runs only while the fragment is added, and ads are requested only when
        // hasData is false and no search is active.
        if (fragment.isAdded) {
            if (!fragment.hasData && fragment.mainViewModel.getSearchQuery().isEmpty()) {
                (fragment.activity as BaseActivity).loadBannerAds(true)
            }
        }
    }
}
