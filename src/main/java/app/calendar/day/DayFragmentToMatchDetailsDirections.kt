/*
 * Builds the navigation action from the day screen to match details, passing the single Match
 * argument in a Bundle under the key "match".
 */
package app.calendar.day

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import java.io.Serializable

data class DayFragmentToMatchDetailsDirections(
  val match: Match
) : NavDirections {
  override fun getActionId(): Int = R.id.action_dayFragment_to_match_details_route

  override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The Parcelable check runs first, so a Match that implements both interfaces is stored as a
      // Parcelable; one that implements neither throws when the arguments are built, not when the
      // object is constructed.
      if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
        result.putParcelable("match", match as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
        result.putSerializable("match", match as Serializable)
      } else {
        throw UnsupportedOperationException(Match::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String = "ActionDayFragmentToMatchDetailsRoute(match=" + match + ")"
}
