/*
 * Carries a match and a search query as the navigation action to the match-details destination,
 * and packs both into the argument bundle under the keys "match" and "searchQuery".
 */
package features.today

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import java.io.Serializable

data class ActionTodayFragmentToMatchDetailsRoute(
        val match: Match,
        val searchQuery: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_todayFragment_to_match_details_route

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Match that implements both goes into the
        // bundle as a Parcelable. A Match that implements neither makes getArguments throw instead
        // of returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
            result.putParcelable("match", this.match as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
            result.putSerializable("match", this.match as Serializable)
        } else {
            throw UnsupportedOperationException(Match::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("searchQuery", this.searchQuery)
        return result
    }
}
