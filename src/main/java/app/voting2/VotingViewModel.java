/*
 * Holds the two LiveData streams that the voting screen observes, the winner value and the user
 * votes; each is created lazily on first access through its factory singleton. Two static helpers
 * let the observers decide how many outcomes to show and which share to highlight.
 */
package app.voting2;

import java.util.List;

import domain.common.DispatcherProvider;
import app.favorites.BaseViewModel;
import app.voting.UserVoting;
import app.voting.UserVotes;
import app.voting.Vote;

public final class VotingViewModel extends BaseViewModel {
    private final kotlin.Lazy<androidx.lifecycle.MutableLiveData<String>> winnerLive;
    public final UserVoting userVoting;
    private final kotlin.Lazy<androidx.lifecycle.MutableLiveData<UserVotes>> userVotesLive;

    public VotingViewModel(DispatcherProvider dispatcherProvider, UserVoting userVoting) {
        super(dispatcherProvider);
        this.userVoting = userVoting;
        this.winnerLive = kotlin.LazyKt.lazy(WinnerLiveDataFactory.INSTANCE);
        this.userVotesLive = kotlin.LazyKt.lazy(UserVotesLiveDataFactory.INSTANCE);
    }

    public final androidx.lifecycle.MutableLiveData<String> getWinnerLive() {
        return this.winnerLive.getValue();
    }

    public final androidx.lifecycle.MutableLiveData<UserVotes> getUserVotesLive() {
        return this.userVotesLive.getValue();
    }

    /**
     * Returns the highest percentage among the votes, not the outcome that holds it, or -1 for an
     * empty list; for 40, 35 and 25 it returns 40. Callers compare each vote's percentage to this
     * value, so ties yield several winners.
     */
    public static int findMostVotedOutcome(final UserVotes userVotes) {
        List<Vote> votes = userVotes.votes;
        if (votes.isEmpty()) {
            return -1;
        }
        int max = votes.get(0).percentage;
        for (Vote vote : votes) {
            max = Math.max(max, vote.percentage);
        }
        return max;
    }

    /**
     * True for exactly twenty fixed sport ids; callers then show two outcomes by dropping the "X"
     * entry and hiding the draw button.
     */
    public static boolean supportsDraw(final int n) {
        return n == 2 || n == 3 || n == 5 || n == 28 || n == 31 || n == 34 || n == 37 || n == 109 || n == 117 || n == 9 || n == 10 || n == 12 || n == 13 || n == 15 || n == 16 || n == 19 || n == 20 || n == 21 || n == 22 || n == 23;
    }
}
