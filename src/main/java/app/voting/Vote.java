/*
 * An immutable tally for one odd: its key, its number of votes and a percentage. equals and
 * hashCode compare all three by value.
 */
package app.voting;

import kotlin.jvm.internal.Intrinsics;

public final class Vote {
    public final String oddKey;
    public final int numberOfVotes;
    public final int percentage;

    /**
     * The counts come first and the key last, unlike the field order. Callers must pass the
     * arguments in this order.
     */
    public Vote(int numberOfVotes, int percentage, String oddKey) {
        // A null oddKey is rejected here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(oddKey, "oddKey");
        this.oddKey = oddKey;
        this.numberOfVotes = numberOfVotes;
        this.percentage = percentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vote)) {
            return false;
        }
        Vote that = (Vote) other;
        if (!Intrinsics.areEqual(this.oddKey, that.oddKey)) {
            return false;
        }
        if (this.numberOfVotes != that.numberOfVotes) {
            return false;
        }
        return this.percentage == that.percentage;
    }

    @Override
    public int hashCode() {
        // For a key hash h, 3 votes and 50 percent, the result is (h*31+3)*31+50, which is
        // 961h+143.
        int result = this.oddKey.hashCode();
        int result2 = (result * 31) + Integer.hashCode(this.numberOfVotes);
        return (result2 * 31) + Integer.hashCode(this.percentage);
    }

    @Override
    public String toString() {
        return "Vote(oddKey=" + this.oddKey + ", numberOfVotes=" + this.numberOfVotes + ", percentage=" + this.percentage + ')';
    }
}
