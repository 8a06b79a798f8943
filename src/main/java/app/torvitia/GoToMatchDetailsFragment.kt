/*
 * Navigation directions to the match details destination, carrying the match in a Bundle under the
 * key "match".
 */
package app.torvitia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import java.io.Serializable

data class GoToMatchDetailsFragment(
    val match: Match
) : NavDirections {
    override fun getActionId(): Int
        = R.id.goToMatchDetailsFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The check is on the declared Match class, not on the instance, so Parcelable wins
            // when Match implements both interfaces, and when it implements neither, building the
            // arguments throws on every call.
            if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
                result.putParcelable("match", this.match as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
                result.putSerializable("match", this.match as Serializable)
            } else {
                throw UnsupportedOperationException(Match::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
