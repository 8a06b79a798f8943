/*
 * Reacts to the view model's winner value. An empty value sets up voting: the question text, a
 * hidden chart, visible outcome buttons, a two-button layout where supportsDraw holds, and click
 * listeners bound to the match id. Any other value starts VotingResultLoader with that value on
 * the view model's scope.
 */
package app.voting2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zendefen.android.sporteventz.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class WinnerObserver implements Observer {
    public final VotingFragment fragment;
    public final String matchId;
    public final int sportId;

    public WinnerObserver(VotingFragment votingFragment, String matchId, int sportId) {
        this.fragment = votingFragment;
        this.matchId = matchId;
        this.sportId = sportId;
    }

    @Override
    public final void onChanged(Object obj) {
        String it = (String) obj;
        this.fragment.getViewModel();
        if (Intrinsics.areEqual(it, "")) {
            ((TextView) this.fragment.findCachedView(R.id.question)).setText(this.fragment.getString(R.string.voting_question));
            ((BarChart) this.fragment.findCachedView(R.id.chart)).setVisibility(View.GONE);
            ((LinearLayout) this.fragment.findCachedView(R.id.oddButtonsContainer)).setVisibility(View.VISIBLE);
            int i2 = this.sportId;
            // -1 is the sport id default when the argument is missing, so the button layout is
            // left unchanged.
            if (i2 != -1) {
                this.fragment.getViewModel();
                if (VotingViewModel.supportsDraw(i2)) {
                    ((MaterialButton) this.fragment.findCachedView(R.id.draw)).setVisibility(View.GONE);
                    // Only the home and away buttons are widened, and the draw button is hidden.
                    for (View view : new View[]{(MaterialButton) this.fragment.findCachedView(R.id.winnerHome), (MaterialButton) this.fragment.findCachedView(R.id.winnerAway)}) {
                        view.getLayoutParams().width = this.fragment.getResources().getDimensionPixelSize(R.dimen.two_outcomes_button_width);
                    }
                }
            }
            // With an empty match id no listeners are attached and taps do nothing; home uses
            // OutcomeClickListener kind 0, which votes "1".
            if (!Intrinsics.areEqual(matchId, "")) {
                ((MaterialButton) this.fragment.findCachedView(R.id.winnerHome)).setOnClickListener(new OutcomeClickListener(this.fragment, 0, this.matchId));
                ((MaterialButton) this.fragment.findCachedView(R.id.draw)).setOnClickListener(new DrawClickListener(this.fragment, this.matchId));
                ((MaterialButton) this.fragment.findCachedView(R.id.winnerAway)).setOnClickListener(new AwayClickListener(this.fragment, this.matchId));
                return;
            }
            return;
        }
        VotingViewModel viewModel2 = this.fragment.getViewModel();
        String str = this.matchId;
        // The lambda captures this update's winner value and the match id, so the loader gets the
        // values current at this emission.
        BuildersKt.launch(viewModel2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new VotingResultLoader(viewModel2, str, it).load(continuation));
    }
}
