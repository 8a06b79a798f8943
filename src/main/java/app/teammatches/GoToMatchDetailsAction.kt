/*
 * Describes a navigation action to the match details screen that carries one match as its only
 * argument; equality, hash and string form all derive from that match, so two actions for equal
 * matches compare equal.
 */
package app.teammatches

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import java.io.Serializable

class GoToMatchDetailsAction(
    val match: Match
) : NavDirections {
    override fun getActionId(): Int = R.id.goToMatchDetailsFragment

    override fun getArguments(): Bundle = Bundle().apply {
            // The check runs on the declared Match class, so Parcelable wins when Match implements
            // both interfaces.
            if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
                putParcelable("match", match as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
                putSerializable("match", match as Serializable)
            } else {
                // Building the arguments fails here when Match implements neither interface.
                throw UnsupportedOperationException(Match::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoToMatchDetailsAction) return false
        if (match != other.match) return false

        return true
    }

    override fun hashCode(): Int {
        var result = match.hashCode()
        return result
    }

    override fun toString(): String {
        return "GoToMatchDetailsFragment(match=$match)"
    }
}
