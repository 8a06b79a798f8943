/*
 * Performs the same navigation action and Bundle packing as GoToCompetitionDetailsRoute, also
 * using R.id.goToCompetitionDetailsRoute, but overrides toString.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.model.Competition
import java.io.Serializable

data class GoToCompetitionDetailsRouteAlt(val competition: Competition) : NavDirections {
    override fun getActionId() = R.id.goToCompetitionDetailsRoute

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable is tried before Serializable. If the Competition class implements
            // neither, getArguments throws UnsupportedOperationException instead of returning a
            // Bundle.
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

    /**
     * Returns the same text that the data class GoToCompetitionDetailsRoute generates, so both
     * classes print alike in logs.
     */
    override fun toString(): String = "GoToCompetitionDetailsRoute(competition=$competition)"
}
