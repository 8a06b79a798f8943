/*
 * Renders a match's vote results each time the user-votes LiveData emits, choosing among three
 * displays. When there are votes to show (an upcoming match, or any recorded votes), a fresh vote
 * swaps the outcome buttons for an animated bar chart, while any other update refills the buttons
 * container with per-outcome percentage views and highlights the top share. A finished match with
 * no votes hides the whole voting root and tells the fragment's closed listener. Every display
 * reaches its views through the fragment's findCachedView, so the view hierarchy must exist when
 * the LiveData emits.
 */
package app.voting2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.voting.UserVotes;
import app.voting.Vote;

import com.zendefen.android.sporteventz.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsObserver implements Observer {
    public final VotingFragment fragment;
    /**
     * Fixed when the observer is built, so a match that starts while the screen is open still
     * counts as upcoming here.
     */
    public final boolean isUpcoming;
    public final int sportId;

    public ResultsObserver(VotingFragment votingFragment, boolean isUpcoming, int sportId) {
        this.fragment = votingFragment;
        this.isUpcoming = isUpcoming;
        this.sportId = sportId;
    }

    @Override
    public final void onChanged(Object obj) {
        // The heading switches to the results text on every update, before any branch is taken.
        UserVotes userVotes = (UserVotes) obj;
        ((TextView) this.fragment.findCachedView(R.id.question)).setText(this.fragment.getString(R.string.vote_results));
        // Upcoming matches always take this branch, even with zero votes; a finished match with
        // zero total votes falls to the end and closes the voting area.
        if (this.isUpcoming || userVotes.totalVotes != 0) {
            // freshVote selects the chart; otherwise the chart is hidden and the buttons container
            // is shown, emptied and rebuilt with one view per outcome.
            if (userVotes.freshVote) {
                ((LinearLayout) this.fragment.findCachedView(R.id.oddButtonsContainer)).removeAllViews();
                ((LinearLayout) this.fragment.findCachedView(R.id.oddButtonsContainer)).setVisibility(View.GONE);
                BarChart barChart = (BarChart) this.fragment.findCachedView(R.id.chart);
                ChartAnimator animator = ((BarChart) this.fragment.findCachedView(R.id.chart)).getAnimator();
                ViewPortHandler viewPortHandler = ((BarChart) this.fragment.findCachedView(R.id.chart)).getViewPortHandler();
                // The replacement renderer draws bars with 10 px rounded corners instead of the
                // renderer's default of 5.
                RoundedBarChartRenderer rounded = new RoundedBarChartRenderer(barChart, animator, viewPortHandler);
                rounded.cornerRadius = 10f;
                ((BarChart) this.fragment.findCachedView(R.id.chart)).setRenderer(rounded);
                ((BarChart) this.fragment.findCachedView(R.id.chart)).setVisibility(View.VISIBLE);
                ((BarChart) this.fragment.findCachedView(R.id.chart)).getDescription().setEnabled(false);
                ((BarChart) this.fragment.findCachedView(R.id.chart)).getLegend().setEnabled(false);
                ((BarChart) this.fragment.findCachedView(R.id.chart)).animateY(1500);
                ((BarChart) this.fragment.findCachedView(R.id.chart)).setTouchEnabled(false);
                XAxis xAxis = ((BarChart) this.fragment.findCachedView(R.id.chart)).getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(false);
                // A granularity of 1 keeps one label per integer x, which matches the bar indices
                // that AxisLabelFormatter uses as list positions.
                xAxis.setGranularity(1f);
                xAxis.setDrawLabels(true);
                xAxis.setTextSize(8f);
                xAxis.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.darker_light_gray));
                this.fragment.getViewModel();
                String middleLabel = "1";
                final ArrayList orDefault;
                // When supportsDraw is true the axis gets only "1" and "2", with the middle slot
                // reused for "1"; otherwise it gets "1", "X", "2".
                if (VotingViewModel.supportsDraw(this.sportId)) {
                    orDefault = new ArrayList();
                } else {
                    orDefault = new ArrayList();
                    orDefault.add("1");
                    middleLabel = "X";
                }
                orDefault.add(middleLabel);
                orDefault.add("2");
                xAxis.setValueFormatter(new AxisLabelFormatter(orDefault));
                YAxis axisLeft = ((BarChart) this.fragment.findCachedView(R.id.chart)).getAxisLeft();
                axisLeft.setDrawLabels(false);
                axisLeft.setDrawAxisLine(false);
                axisLeft.setDrawGridLines(false);
                axisLeft.setLabelCount(10, false);
                // Starting the axis at 0 keeps bar heights proportional to the percentages.
                axisLeft.setAxisMinimum(0.0f);
                YAxis axisRight = ((BarChart) this.fragment.findCachedView(R.id.chart)).getAxisRight();
                axisRight.setDrawLabels(true);
                axisRight.setDrawAxisLine(false);
                axisRight.setEnabled(false);
                this.fragment.getViewModel();
                final ArrayList arrayList = new ArrayList();
                final ArrayList arrayList2 = new ArrayList();
                // Where supportsDraw holds, the "X" vote is removed from userVotes.votes itself,
                // in place, so the bars line up with the two axis labels; the scan keeps the last
                // matching index, and only that one entry is removed.
                if (VotingViewModel.supportsDraw(this.sportId)) {
                    int i2 = -1;
                    int i3 = 0;
                    for (Object obj1 : userVotes.votes) {
                        int i4 = i3 + 1;
                        // A negative index means the counter overflowed past Integer.MAX_VALUE,
                        // and the Kotlin helper throws.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else if (Intrinsics.areEqual(((Vote) obj1).oddKey, "X")) {
                            i2 = i3;
                        }
                        i3 = i4;
                    }
                    if (i2 != -1) {
                        userVotes.votes.remove(i2);
                    }
                }
                int i5 = 0;
                // Each remaining vote becomes a bar at x equal to its list position, with its
                // percentage as the height, plus a "NN%" label at the same index; votes of 55 and
                // 45 give bars at x 0 and 1 labelled "55%" and "45%".
                for (Object obj2 : userVotes.votes) {
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Vote vote = (Vote) obj2;
                    arrayList2.add(vote.percentage + "%");
                    float f = (float) vote.percentage;
                    arrayList.add(new BarEntry((float) i5, f));
                    i5 = i6;
                }
                BarDataSet barDataSet = new BarDataSet(arrayList, "");
                final ArrayList arrayList3 = new ArrayList();
                this.fragment.getViewModel();
                // The maximum is taken after the "X" removal. Every bar whose percentage equals it
                // is colored baby blue, so a tie highlights several bars. Colors are added in vote
                // order, one per bar.
                int mostVoted = VotingViewModel.findMostVotedOutcome(userVotes);
                for (Object obj3 : userVotes.votes) {
                    Vote vote2 = (Vote) obj3;
                    if (vote2.percentage == mostVoted) {
                        arrayList3.add(Integer.valueOf(ContextCompat.getColor(this.fragment.requireContext(), R.color.baby_blue)));
                    } else {
                        arrayList3.add(Integer.valueOf(ContextCompat.getColor(this.fragment.requireContext(), R.color.super_light_grey)));
                    }
                }
                barDataSet.setColors(arrayList3);
                final BarData barData = new BarData();
                barData.addDataSet(barDataSet);
                barData.setValueTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.darker_light_gray));
                barData.setValueTextSize(12.0f);
                // Value labels come from the "NN%" list by entry x rather than from the raw float.
                barData.setValueFormatter(new EntryLabelFormatter(arrayList2));
                ((BarChart) this.fragment.findCachedView(R.id.chart)).setData(barData);
                ((BarChart) this.fragment.findCachedView(R.id.chart)).invalidate();
                return;
            }
            ((BarChart) this.fragment.findCachedView(R.id.chart)).setVisibility(View.GONE);
            ((LinearLayout) this.fragment.findCachedView(R.id.oddButtonsContainer)).setVisibility(View.VISIBLE);
            ((LinearLayout) this.fragment.findCachedView(R.id.oddButtonsContainer)).removeAllViews();
            this.fragment.getViewModel();
            // Here the maximum covers all votes, including any "X" entry that the filter below
            // drops, so when the draw holds the top share no remaining button is highlighted.
            final int mostVotedPercentage = VotingViewModel.findMostVotedOutcome(userVotes);
            this.fragment.getViewModel();
            List votes = userVotes.votes;
            // Unlike the chart path, this filter builds a new list and leaves userVotes.votes
            // unchanged.
            if (VotingViewModel.supportsDraw(this.sportId)) {
                ArrayList arrayList4 = new ArrayList();
                for (Object obj4 : votes) {
                    if (!Intrinsics.areEqual(((Vote) obj4).oddKey, "X")) {
                        arrayList4.add(obj4);
                    }
                }
                votes = arrayList4;
            }
            int i7 = 0;
            for (Object obj5 : votes) {
                int i8 = i7 + 1;
                if (i7 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final Vote vote3 = (Vote) obj5;
                // Views whose percentage equals the maximum use the winner_odd layout, and all
                // others use non_winner_odd. Inflating against the container without attaching
                // still gives LinearLayout params, so the margin cast below holds.
                boolean z = mostVotedPercentage == vote3.percentage;
                String str = vote3.percentage + "%";
                View inflate = z ? LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.winner_odd, (LinearLayout) this.fragment.findCachedView(R.id.oddButtonsContainer), false) : LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.non_winner_odd, (LinearLayout) this.fragment.findCachedView(R.id.oddButtonsContainer), false);
                ((MaterialButton) inflate.findViewById(R.id.statistics)).setText(str);
                ((TextView) inflate.findViewById(R.id.oddLabel)).setText(vote3.oddKey);
                // Every view but the last gets a 16 dp right margin converted by screen density;
                // at density 2.0 that is 32 px.
                if (i7 != votes.size() - 1) {
                    ((android.view.ViewGroup.MarginLayoutParams) inflate.getLayoutParams()).rightMargin = (int) (16.0F * inflate.getResources().getDisplayMetrics().density);
                }
                ((LinearLayout) this.fragment.findCachedView(R.id.oddButtonsContainer)).addView(inflate);
                // With supportsDraw true only two views remain, and each is set to the two-outcome
                // width after being added.
                if (VotingViewModel.supportsDraw(this.sportId)) {
                    inflate.getLayoutParams().width = this.fragment.getResources().getDimensionPixelSize(R.dimen.two_outcomes_button_width);
                }
                i7 = i8;
            }
            return;
        }
        ((ConstraintLayout) this.fragment.findCachedView(R.id.root)).setVisibility(View.GONE);
        // Reached only for a finished match with no votes; the root is already hidden, and a null
        // listener means nothing is notified.
        VotingFragment.OnVotingClosedListener listener = this.fragment.listener;
        if (listener != null) {
            listener.onClosed();
        }
    }
}
