/*
 * Hosts the match vote dialog. It reads a match id, a sport id and a start time from its
 * arguments, starts loading either the user's vote (upcoming match) or the results, and binds
 * WinnerObserver and ResultsObserver to the view model's LiveData so that they redraw the buttons
 * or the chart. Click listeners call placeVote, which logs an analytics event and submits the vote
 * on the view model's coroutine scope. viewModel and analyticsLogger are not assigned in this
 * class and must be set before use, because their getters throw when they are null.
 */
package app.voting2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.calendar.day.MultiObserverDispatch;
import app.favorites.BaseDialogFragment;

import com.zendefen.android.sporteventz.R;

import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class VotingFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public AnalyticsLogger analyticsLogger;
    /**
     * Called when a finished match has no votes; may be null, in which case no one is notified.
     */
    public OnVotingClosedListener listener;
    public VotingViewModel viewModel;

    /**
     * Maps view ids to views found in the current view; cleared in onDestroyView().
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public VotingFragment() {

    }

    public interface OnVotingClosedListener {
        void onClosed();
    }

    /**
     * The match-details screen's name of the listener: closing the vote hides its odds and vote area.
     */
    public interface VotingListener extends OnVotingClosedListener {
        void hideOddsAndVoting();

        @Override
        default void onClosed() {
            hideOddsAndVoting();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        boolean isUpcoming;
        super.onActivityCreated(savedInstanceState);
        // Missing arguments fall back to defaults: sport id -1, which WinnerObserver treats as no
        // sport; an empty match id, which leaves the buttons without click handlers; and start -1,
        // which makes the match count as finished.
        int sportId = requireArguments().getInt("voting_match_id", -1);
        String matchId = requireArguments().getString("voting_sport", "");
        long matchStart = requireArguments().getLong("match_start", -1L);
        getViewModel();
        // Both values are epoch milliseconds; the match is upcoming only while the current time is
        // before its start.
        isUpcoming = System.currentTimeMillis() < matchStart;
        VotingViewModel viewModel = getViewModel();
        // Upcoming matches load the user's own vote. Others start VotingResultLoader with an empty
        // value, the same loader WinnerObserver later starts with a non-empty winner value.
        if (isUpcoming) {
            BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UserVoteLoader(viewModel, matchId).load(continuation));
        } else {
            BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new VotingResultLoader(viewModel, matchId, "").load(continuation));
        }
        // All observers are bound to the same lifecycle owner, getViewLifecycleOwner().
        getViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new MultiObserverDispatch(3, this));

        final Observer observer = new WinnerObserver(this, matchId, sportId);
        getViewModel().getWinnerLive().observe(getViewLifecycleOwner(), observer);

        // The isUpcoming computed here is kept by the observer and is not recomputed for later
        // updates.
        final Observer observer2 = new ResultsObserver(this, isUpcoming, sportId);
        getViewModel().getUserVotesLive().observe(getViewLifecycleOwner(), observer2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.voting_fragment, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        // Clearing after super.onDestroyView() keeps cached views from a destroyed view hierarchy from being
        // returned.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns null when getView() is null or the id is not found; only non-null views are cached.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        if (findViewById != null) {
            linkedHashMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return null;
    }

    /**
     * Throws UninitializedPropertyAccessException through Kotlin's intrinsics when viewModel has
     * not been set.
     */
    public final VotingViewModel getViewModel() {
        VotingViewModel votingViewModel = viewModel;
        if (votingViewModel != null) {
            return votingViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("votingFragmentViewModel");
        throw null;
    }

    /**
     * str is the match id and str2 the outcome key ("1", "X" or "2" from the click listeners). The
     * analytics event is logged before the submit coroutine is launched, so it is logged even if
     * the submit later fails.
     */
    public final void placeVote(String str, String str2) {
        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
            throw null;
        }
        analyticsLogger.logEvent(new AnalyticsEvent.MatchDetailsVoteMatchWinner(), null);
        VotingViewModel viewModel = getViewModel();
        BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new VoteSubmitter(viewModel, str, str2).submit(continuation));
    }
}
