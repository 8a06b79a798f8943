/*
 * Holds a match's vote tally: the total, the per-odd Vote entries, the odd the user played and a
 * freshness flag. equals, hashCode and toString cover all four fields. Changing the mutable
 * oddPlayed or freshVote on an instance used as a hash key therefore changes its hash.
 */
package app.voting;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UserVotes {
    public final int totalVotes;
    public final List<Vote> votes;
    public String oddPlayed;
    public boolean freshVote;

    public UserVotes() {
        throw null;
    }

    public UserVotes(int totalVotes, ArrayList<Vote> votes) {
        this.totalVotes = totalVotes;
        // The list is kept as passed, so later changes by the caller show through here.
        this.votes = votes;
        // Only the total and the list come from the caller. oddPlayed starts empty and freshVote
        // starts false.
        this.oddPlayed = "";
        this.freshVote = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserVotes)) {
            return false;
        }
        UserVotes that = (UserVotes) other;
        if (this.totalVotes != that.totalVotes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.votes, that.votes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oddPlayed, that.oddPlayed)) {
            return false;
        }
        return this.freshVote == that.freshVote;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31. For example, totalVotes 2 gives 62 before
        // the list's hash is added.
        int result = this.totalVotes * 31;
        int result2 = (this.votes.hashCode() + result) * 31;
        int result3 = (this.oddPlayed.hashCode() + result2) * 31;
        int fresh = this.freshVote ? 1 : 0;
        // freshVote adds 1 when true and 0 when false.
        return result3 + (fresh != 0 ? 1 : fresh);
    }

    @Override
    public String toString() {
        return "UserVotes(totalVotes=" + this.totalVotes + ", votes=" + this.votes + ", oddPlayed=" + this.oddPlayed + ", freshVote=" + this.freshVote + ')';
    }
}
