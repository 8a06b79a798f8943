/*
 * Describes a navigation action to the competition details destination. When the navigation
 * library asks for arguments, it packs its single Competition into a Bundle under the key
 * "competition".
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.model.Competition
import java.io.Serializable

data class GoToCompetitionDetailsRoute(val competition: Competition) : NavDirections {
    override fun getActionId() = R.id.goToCompetitionDetailsRoute

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The check looks at the Competition class rather than the instance, so every call
            // takes the same branch. Parcelable is chosen if both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(Competition::class.java)) {
                result.putParcelable("competition", this.competition as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Competition::class.java)) {
                result.putSerializable("competition", this.competition as Serializable)
            } else {
                throw UnsupportedOperationException(Competition::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
