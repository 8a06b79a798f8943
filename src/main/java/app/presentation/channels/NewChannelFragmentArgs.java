/*
 * Holds the single required "match" navigation argument of the new-channel screen and rebuilds it
 * from a Bundle. fromBundle fails fast: a missing key or a null value throws
 * IllegalArgumentException, and a Match type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException. Equality and hash code depend on the match alone.
 */
package app.presentation.channels;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Match;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class NewChannelFragmentArgs implements NavArgs {

    public final Match match;

    public NewChannelFragmentArgs(Match match) {
        this.match = match;
    }

    public static final NewChannelFragmentArgs fromBundle(Bundle bundle) {
        Class<Match> cls = Match.class;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unparcel the Match class with this app's
        // loader.
        bundle.setClassLoader(NewChannelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("match")) {
            Match match = null;
            // The type check runs at runtime on Match.class; only a Parcelable or Serializable
            // Match is read back with bundle.get.
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                match = (Match) bundle.get("match");
                // A key present with a null value is rejected just like a missing key, so a built
                // instance always has a non-null match.
                if (match == null) {
                    throw new IllegalArgumentException("Argument \"match\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new NewChannelFragmentArgs(match);
        }
        throw new IllegalArgumentException("Required argument \"match\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewChannelFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.match, ((NewChannelFragmentArgs) obj).match)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on match being non-null, which fromBundle ensures; the constructor does not check
        // it.
        return this.match.hashCode();
    }

    @Override
    public final String toString() {
        return "NewChannelFragmentArgs(match=" + this.match + ")";
    }
}
