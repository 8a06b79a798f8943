/*
 * Navigation action from the league screen to the day route, carrying an optional Competition as
 * its argument. getArguments chooses how to store it by checking whether the Competition class is
 * Parcelable or Serializable. Equality and hash code depend only on the competition, because both
 * constructors set the same action id.
 */
package app.presentation.league;

import android.os.Bundle;
import android.os.Parcelable;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class LeagueToDayDirections
  implements NavDirections
{
  public final Competition competition;
  
  public final int actionId;
  
  /**
   * Builds the action without a competition, so getArguments stores a null competition under the
   * key.
   */
  public LeagueToDayDirections() {
    competition = null;
    actionId = R.id.action_leagueFragment_to_day_route;
  }
  
  public LeagueToDayDirections(Competition competition) {
    this.competition = competition;
    actionId = R.id.action_leagueFragment_to_day_route;
  }
  
  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    
    // Parcelable takes precedence, so a Competition class implementing both is stored with
    // putParcelable. When it implements neither, the bundle stays empty.
    if (!Parcelable.class.isAssignableFrom(Competition.class)) {
      if (Serializable.class.isAssignableFrom(Competition.class)) {
        Competition competition = this.competition;
        if (!((Object) competition instanceof Serializable)) {
          competition = null;
        }
        result.putSerializable("competition", (Serializable)(Object)competition);
      } 
    } else {
      Competition vcompetition = this.competition;
      if (!(vcompetition instanceof Parcelable)) {
        vcompetition = null;
      }
      result.putParcelable("competition", vcompetition);
    } 
    
    return result;
  }
  
  @Override
  public final int getActionId() {
    return this.actionId;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true; 
    if (!(other instanceof LeagueToDayDirections)) return false; 
    LeagueToDayDirections directions = (LeagueToDayDirections)other;
    // True exactly when both competitions are equal or both are null.
    return !Intrinsics.areEqual(this.competition, directions.competition) ? false : true;
  }
  
  @Override
  public final int hashCode() {
    Competition competition = this.competition;
    return (competition == null) ? 0 : competition.hashCode();
  }
  
  @Override
  public final String toString() {
    return "ActionLeagueFragmentToDayRoute(competition=" + this.competition + ")";
  }
}
