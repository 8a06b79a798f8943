/*
 * Navigation action to the add-new-channel screen that carries one Match as its argument;
 * getArguments packs it into a Bundle under the key "match", and equality and hashing depend only
 * on that match.
 */
package app.matchdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import java.io.Serializable

public class GoToAddNewChannelFragmentDirections(
    public val match: Match
) : NavDirections {
  override public fun getActionId(): Int = R.id.goToAddNewChannelFragment

  override public fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a Match that implements both is parcelled; one
      // implementing neither makes getArguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
        result.putParcelable("match", this.match as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
        result.putSerializable("match", this.match as Serializable)
      } else {
        throw UnsupportedOperationException(Match::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes keeps a subclass instance from counting as equal.
    if (other == null || other::class != this::class) return false

    other as GoToAddNewChannelFragmentDirections

    if (match != other.match) return false

    return true
  }

  override public fun hashCode(): Int = match.hashCode()

  override public fun toString(): String = "GoToAddNewChannelFragment(match=$match)"
}
