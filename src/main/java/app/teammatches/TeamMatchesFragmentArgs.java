/*
 * Navigation arguments for the team matches screen, carrying a single Team. Instances come from a
 * Bundle through ArgsFactory.fromBundle, which checks the argument before wrapping it; equality,
 * hashing and text all depend on the team alone.
 */
package app.teammatches;

import android.os.Bundle;
import android.os.Parcelable;

import com.zendefen.domain.feature.today.Team;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class TeamMatchesFragmentArgs implements NavArgs {
    public final Team team;

    public TeamMatchesFragmentArgs(Team team2) {
        this.team = team2;
    }

    public static final TeamMatchesFragmentArgs fromBundle(Bundle bundle) {
        return ArgsFactory.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object object2) {
        if (this == object2) return true;
        if (!(object2 instanceof TeamMatchesFragmentArgs)) return false;
        TeamMatchesFragmentArgs teamMatchesFragmentArgs = (TeamMatchesFragmentArgs) object2;
        // areEqual treats two null teams as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.team, teamMatchesFragmentArgs.team)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.team.hashCode();
    }

    @Override
    public final String toString() {
        return "TeamMatchesFragmentArgs(team=" + this.team + ")";
    }

    public static final class ArgsFactory {
        public static TeamMatchesFragmentArgs fromBundle(Bundle bundle) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so the Team stored in the bundle can be
            // rebuilt from its parcelled or serialised form.
            bundle.setClassLoader(TeamMatchesFragmentArgs.class.getClassLoader());
            // A missing key and a key mapped to null are told apart: each throws
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("team")) {
                throw new IllegalArgumentException(
                        "Required argument \"team\" is missing and does not have an android:defaultValue");
            }
            Class<Team> teamClass = Team.class;
            // Team must be Parcelable or Serializable for the bundle to hold it; otherwise
            // UnsupportedOperationException is thrown before any read.
            if (!Parcelable.class.isAssignableFrom(teamClass) && !Serializable.class.isAssignableFrom(teamClass)) {
                throw new UnsupportedOperationException(
                        Team.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Team team = (Team) bundle.get("team");
            if (team == null) {
                throw new IllegalArgumentException(
                        "Argument \"team\" is marked as non-null but was passed a null value.");
            }
            return new TeamMatchesFragmentArgs(team);
        }
    }

}
