/*
 * Holds the typed navigation arguments of the match details screen: a required Match and an
 * optional search query. fromBundle reads and validates them from a Bundle, and the value methods
 * compare, hash and print both fields.
 */
package app.matchdetails;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.zendefen.domain.feature.today.Match;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class MatchDetailsFragmentArgs implements NavArgs {
    public final Match match;
    public final String searchQuery;

    public static final class Companion {
        public static MatchDetailsFragmentArgs fromBundle(Bundle bundle) {
            String string;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so that the Parcelable or Serializable Match
            // can be rebuilt from the bundle.
            bundle.setClassLoader(MatchDetailsFragmentArgs.class.getClassLoader());
            // Failures are checked in this order, and each one throws: a missing match key, then a
            // Match type that is neither Parcelable nor Serializable, then a null value.
            if (bundle.containsKey("match")) {
                if (Parcelable.class.isAssignableFrom(Match.class) || Serializable.class.isAssignableFrom(Match.class)) {
                    Match match = (Match) bundle.get("match");
                    if (match != null) {
                        // searchQuery is optional, so both an absent key and a stored null give
                        // null.
                        if (bundle.containsKey("searchQuery")) {
                            string = bundle.getString("searchQuery");
                        } else {
                            string = null;
                        }
                        return new MatchDetailsFragmentArgs(match, string);
                    }
                    throw new IllegalArgumentException("Argument \"match\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(Match.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"match\" is missing and does not have an android:defaultValue");
        }
    }

    public MatchDetailsFragmentArgs(Match match, String searchQuery) {
        this.match = match;
        this.searchQuery = searchQuery;
    }

    public static final MatchDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchDetailsFragmentArgs)) {
            return false;
        }
        MatchDetailsFragmentArgs other = (MatchDetailsFragmentArgs) obj;
        // Intrinsics.areEqual is null-safe, so two null queries count as equal.
        if (!Intrinsics.areEqual(this.match, other.match)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, other.searchQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * match hash plus the query hash, using 0 for a null query. It needs a
        // non-null match, which fromBundle always supplies.
        int hashCode = this.match.hashCode() * 31;
        String query = this.searchQuery;
        return hashCode + (query == null ? 0 : query.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("MatchDetailsFragmentArgs(match=").append(this.match)
                .append(", searchQuery=").append(this.searchQuery).append(')').toString();
    }
}
