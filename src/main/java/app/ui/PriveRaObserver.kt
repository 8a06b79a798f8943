/*
 * On success, wraps the content in a new list item and inserts it into a copy of the adapter's
 * current list, unless an item already holds a NativeAd. It then posts the resulting list to the
 * satellites ViewModel's priveRa LiveData.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import app.match.MatchListener
import app.listitem.ListItem as AdListItem
import app.privera.SportRank
import com.google.android.gms.ads.nativead.NativeAd

class PriveRaObserver(private val fragment: DrawerFragment) : MatchListener {
    /**
     * Errors leave the list untouched and post nothing.
     */
    override fun onError() {}

    override fun onSuccess(content: Any) {
        val priveRaViewModel = fragment.priveRaViewModel
        val navigationDrawerAdapter = fragment.navigationDrawerAdapter
        var items: List<AdListItem> = navigationDrawerAdapter.currentList
        val alreadyContainsNativeAd = items.any { adListItem ->
            adListItem.content is NativeAd
        }
        // The ad is inserted only if no item already holds a NativeAd.
        if (!alreadyContainsNativeAd) {
            val mutableItems = items.toMutableList()
            items = mutableItems
            val adListItem = AdListItem(content, 0, "popular_sports")
            // The ad goes right after the last sport that has points, or first if none has
            val itemsIterator = mutableItems.listIterator(mutableItems.size)
            var index = -1
            while (itemsIterator.hasPrevious()) {
                val currentAdListItem = itemsIterator.previous()
                // Every existing item must hold a SportRank here, which holds because no NativeAd
                // was found.
                val sportRank = currentAdListItem.content as SportRank
                if (sportRank.points > 0) {
                    // After previous(), nextIndex() is the index of the item just returned; for
                    // example, [A(points 3), B(points 0)] gives 0, so the ad goes at 1, while an
                    // empty list leaves -1 and the ad goes at 0.
                    index = itemsIterator.nextIndex()
                    break
                }
            }
            if (index != -1) {
                mutableItems.add(index + 1, adListItem)
            } else {
                mutableItems.add(0, adListItem)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (priveRaViewModel.priveRa.value as MutableLiveData<List<AdListItem>>).postValue(items)
    }
}
