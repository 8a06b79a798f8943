/*
 * Navigation arguments for TorviTiaFragment, carrying one Competition read from a Bundle under the
 * key "competition". fromBundle delegates to Factory.fromBundle2, which checks the bundle before
 * building the object. equals, hashCode and toString all depend only on that competition.
 */
package app.torvitia;

import android.os.Bundle;
import android.os.Parcelable;

import com.zendefen.domain.model.Competition;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class TorviTiaFragmentArgs implements NavArgs {
    public final Competition competition;

    public TorviTiaFragmentArgs(Competition competition) {
        this.competition = competition;
    }

    public static final class Factory {
        public static TorviTiaFragmentArgs fromBundle2(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader lets a Parcelable or Serializable Competition stored in the
            // bundle be read back with the app's classes.
            bundle.setClassLoader(TorviTiaFragmentArgs.class.getClassLoader());
            // Three failures are possible: a missing key throws IllegalArgumentException, a
            // Competition type that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException, and a null value under the key throws
            // IllegalArgumentException.
            if (bundle.containsKey("competition")) {
                if (Parcelable.class.isAssignableFrom(Competition.class) || Serializable.class.isAssignableFrom(Competition.class)) {
                    Competition competition = (Competition) bundle.get("competition");
                    if (competition != null) {
                        return new TorviTiaFragmentArgs(competition);
                    }
                    throw new IllegalArgumentException("Argument \"competition\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(Competition.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            throw new IllegalArgumentException("Required argument \"competition\" is missing and does not have an android:defaultValue");
        }
    }

    public static final TorviTiaFragmentArgs fromBundle(Bundle bundle) {
        return Factory.fromBundle2(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorviTiaFragmentArgs)) {
            return false;
        }
        TorviTiaFragmentArgs torviTiaFragmentArgs = (TorviTiaFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.competition, torviTiaFragmentArgs.competition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since equal competitions give equal hashes; competition is non-null
        // whenever the args come from fromBundle.
        return this.competition.hashCode();
    }

    @Override
    public final String toString() {
        return "TorviTiaFragmentArgs(competition=" + this.competition + ")";
    }
}
