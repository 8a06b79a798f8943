/*
 * Handles a tap on the draw button by passing the stored match id to VotingFragment.placeVote with
 * outcome key "X"; WinnerObserver attaches it.
 */
package app.voting2;

import android.view.View;

public final class DrawClickListener implements View.OnClickListener {
    public final VotingFragment fragment;
    public final String matchId;

    public DrawClickListener(VotingFragment votingFragment, String matchId) {
        this.fragment = votingFragment;
        this.matchId = matchId;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.placeVote(this.matchId, "X");
    }
}
