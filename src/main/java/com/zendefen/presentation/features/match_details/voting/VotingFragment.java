/*
 * Handles voting for one match. L reads the arguments and uses the match start time to decide
 * whether voting is still open. It then either hands a LoadVoteTask to x.c.y.a.I or calls
 * showVotes, and registers status, votes and user-vote observers on the view lifecycle owner.
 * submitVote sends a SubmitVoteTask the same way, while setTwoOutcomesButtonWidth and
 * setStatistics adjust the views they are given. View lookups are memoized in viewCache, which
 * clearFindViewByIdCache and onDestroyView empty.
 */
package com.zendefen.presentation.features.match_details.voting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.core.ui.analytics.AnalyticsLogger;
import app.core.ui.features.matchdetails.voting.LoadVoteTask;
import app.core.ui.features.matchdetails.voting.StatusObserver;
import app.core.ui.features.matchdetails.voting.SubmitVoteTask;
import app.core.ui.features.matchdetails.voting.UserVoteObserver;
import app.core.ui.features.matchdetails.voting.VotesObserver;
import app.core.ui.features.matchdetails.voting.VotingViewModel;
import app.core.ui.viewmodel.BaseViewModel;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.shared.BaseFragment;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import u.q.p;

import z.r.c.j;

public final class VotingFragment extends BaseFragment {
    public VotingViewModel votingFragmentViewModel;
    public AnalyticsLogger analyticsLogger;
    public VotingListener listener;
    public HashMap viewCache;

    public interface VotingListener {
        void onVoted();
    }

    /**
     * Requires votingFragmentViewModel to be set first; when it is null, j.k receives the field
     * name and throw null raises a NullPointerException. The task gets the view model, matchId and
     * oddPlayed.
     */
    public static final void submitVote(VotingFragment fragment, String matchId, String oddPlayed) {
        VotingViewModel viewModel = fragment.votingFragmentViewModel;
        if (viewModel == null) {
            j.k("votingFragmentViewModel");
            throw null;
        }
        j.e(matchId, "matchId");
        j.e(oddPlayed, "oddPlayed");
        x.c.y.a.I(viewModel, null, null, new SubmitVoteTask(viewModel, matchId, oddPlayed, null), 3, null);
    }

    @Override
    public void L(Bundle bundle) {
        boolean votingOpen = true;
        // Fragment checks mCalled after its lifecycle callbacks and throws if it is still false,
        // so it is set here directly.
        this.mCalled = true;
        int votingMatchId = requireArguments().getInt("voting_match_id", -1);
        // The voting_sport argument is what every call below uses as the match id; missing keys
        // fall back to the defaults given here.
        String matchId = requireArguments().getString("voting_sport", "");
        long matchStart = requireArguments().getLong("match_start", -1L);
        if (this.votingFragmentViewModel == null) {
            j.k("votingFragmentViewModel");
            throw null;
        }
        // Voting closes once the clock reaches the start time. With matchStart 1000, a time of 999
        // stays open and 1000 closes. A missing match_start gives -1, which always closes voting.
        if (System.currentTimeMillis() >= matchStart) {
            votingOpen = false;
        }
        if (votingOpen) {
            VotingViewModel viewModel = this.votingFragmentViewModel;
            if (viewModel == null) {
                j.k("votingFragmentViewModel");
                throw null;
            }
            j.d(matchId, "matchId");
            j.e(matchId, "matchId");
            x.c.y.a.I(viewModel, null, null, new LoadVoteTask(viewModel, matchId, null), 3, null);
        } else {
            VotingViewModel viewModel = this.votingFragmentViewModel;
            if (viewModel == null) {
                j.k("votingFragmentViewModel");
                throw null;
            }
            j.d(matchId, "matchId");
            // When voting is closed, showVotes is called with an empty second argument instead of
            // queuing a LoadVoteTask.
            viewModel.showVotes(matchId, "");
        }
        BaseViewModel baseViewModel = this.votingFragmentViewModel;
        if (baseViewModel == null) {
            j.k("votingFragmentViewModel");
            throw null;
        }
        // Each observer is registered with getViewLifecycleOwner(), which is only available while
        // the fragment has a view.
        baseViewModel.getStatus().f(getViewLifecycleOwner(), new StatusObserver<>(this));
        VotingViewModel votesViewModel = this.votingFragmentViewModel;
        if (votesViewModel == null) {
            j.k("votingFragmentViewModel");
            throw null;
        }
        ((p) votesViewModel.votes.getValue()).f(getViewLifecycleOwner(), new VotesObserver<>(this, matchId, votingMatchId));
        VotingViewModel userVoteViewModel = this.votingFragmentViewModel;
        if (userVoteViewModel == null) {
            j.k("votingFragmentViewModel");
            throw null;
        }
        ((p) userVoteViewModel.userVote.getValue()).f(getViewLifecycleOwner(), new UserVoteObserver<>(this, votingOpen, votingMatchId));
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.mView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Each view must already have LayoutParams, because only their width field is overwritten with
     * the two_outcomes_button_width dimension in pixels; an empty argument list changes nothing.
     */
    public final void setTwoOutcomesButtonWidth(View... views) {
        int length = views.length;
        for (int i = 0; i < length; i++) {
            views[i].getLayoutParams().width = getResources()
                    .getDimensionPixelSize(R.dimen.two_outcomes_button_width);
        }
    }

    /**
     * Looks up statistics and oddLabel inside the given view rather than through viewCache, so it
     * works on any view that contains both ids.
     */
    public final void setStatistics(View view, String statistics, String oddLabel) {
        Button button = (MaterialButton) view.findViewById(R.id.statistics);
        j.d(button, "statistics");
        button.setText(statistics);
        TextView label = (TextView) view.findViewById(R.id.oddLabel);
        j.d(label, "oddStatisticsLabel");
        label.setText(oddLabel);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.voting_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
