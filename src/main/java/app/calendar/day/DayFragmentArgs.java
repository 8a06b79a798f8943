/*
 * Navigation arguments for the day screen, holding one optional Competition. fromBundle restores
 * it from a Bundle, and equality, hashing and text all depend on that field alone. The no-argument
 * constructor leaves it null.
 */
package app.calendar.day;

import android.os.Bundle;
import android.os.Parcelable;

import com.zendefen.domain.model.Competition;

import java.io.Serializable;

public final class DayFragmentArgs implements androidx.navigation.NavArgs {
    public final Competition competition;

    public DayFragmentArgs() {
        this(null);
    }

    public static final DayFragmentArgs fromBundle(Bundle bundle) {
        // The app's class loader lets the Bundle unparcel the Competition class.
        bundle.setClassLoader(DayFragmentArgs.class.getClassLoader());
        Competition competition;
        if (bundle.containsKey("competition")) {
            // This check runs only when the key is present: Competition must be Parcelable or
            // Serializable, or UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(Competition.class) && !Serializable.class.isAssignableFrom(Competition.class)) {
                throw new UnsupportedOperationException(Competition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A stored null gives the same result as a missing key.
            competition = (Competition)bundle.get("competition");
        } else {
            competition = null;
        }

        return new DayFragmentArgs(competition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DayFragmentArgs) {
                DayFragmentArgs args = (DayFragmentArgs)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.competition, args.competition)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Competition competition = this.competition;
        // Every instance without a competition hashes to 0, which matches equals treating them as
        // equal.
        return competition != null ? competition.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "DayFragmentArgs(competition=" + this.competition + ")";
    }


    public DayFragmentArgs(Competition competition) {
        this.competition = competition;
    }

}
