/*
 * LiveData Observer that, like the other switch observers, uses the integer given at construction
 * to pick one of seven reactions and casts the target to the fragment type that reaction needs.
 * The branches re-sort day matches, update a favorites tab count, fill the league list, show or
 * hide the voting panel in match details, toggle a loading group, and start or fail the
 * upgrade-to-pro flow. Every switchId outside 0 to 5 reaches the upgrade branch, so a wrong
 * pairing of id and target fails with ClassCastException on the first update.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar.day.DayViewModel;
import app.calendar.day.ViewStateObserver;
import app.coroutine.CoroutineHelpersKt;
import app.domain.SortMode;
import app.analytics.AnalyticsEvent;
import app.presentation.league.LeagueCountFragment;
import app.voting2.VotingFragment;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.Sport;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;
import com.zendefen.presentation.features.favorite.FavoritesFragment;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;
import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import presentation.upgradepro.GetSubscriptionDataForUiCoroutineKt;
import presentation.upgradepro.UpgradeFragmentRestoreAction;
import presentation.upgradepro.UpgradeToProViewModel;

import java.util.Collection;
import java.util.List;

public final class SwitchObserver implements androidx.lifecycle.Observer {
    /**
     * Values 0 to 5 select explicit cases; every other value uses the default upgrade branch.
     */
    public final int switchId;
    public final Object target;

    public SwitchObserver(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int switchId = this.switchId;
        // Only branch 5 uses this constant, as the hidden state of the loading group.
        int hidden = View.GONE;
        Object target = this.target;
        switch (switchId) {
            case 0:
                {
                    final Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(value);
                    return;
                }
            case 1:
                {
                    final DayFragment fragment = (DayFragment) target;
                    // A sort mode that arrives before the list has items is dropped, not stored.
                    // Sorting then happens only when a later sort mode arrives.
                    final SortMode sortMode = (SortMode) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    RecyclerView.Adapter adapter = ((StatefulRecyclerView) fragment.findViewCached(R.id.matchesRv)).getAdapter();
                    // Only re-sort once the list actually shows matches
                    if (adapter != null && adapter.getItemCount() > 0) {
                        DayViewModel dayViewModel = fragment.getDayViewModel();
                        Intrinsics.checkNotNullExpressionValue(sortMode, "it");
                        dayViewModel.sortMatches(sortMode);
                    }
                    return;
                }
            case 2:
                {
                    final FavoritesFragment fragment = (FavoritesFragment) target;
                    final Integer count = (Integer) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The tab index is fixed at 2. If the layout has fewer than three tabs,
                    // getTabAt returns null and the count is ignored.
                    TabLayout.Tab tab = ((TabLayout) fragment.getCachedView(R.id.favorites_tab_layout)).getTabAt(2);
                    if (tab != null) {
                        Intrinsics.checkNotNullExpressionValue(count, "num");
                        fragment.configureTab(tab, count);
                    }
                    return;
                }
            case 3:
                {
                    final LeagueCountFragment leagueFragment = (LeagueCountFragment) target;
                    final List list = (List) value;
                    Intrinsics.checkNotNullParameter(leagueFragment, "this$0");
                    ((SwipeRefreshLayout) leagueFragment.findViewByIdCached(R.id.pullToRefresh)).setRefreshing(false);
                    // After the content is chosen, each update sets the pull-to-refresh listener
                    // again. A pull calls trackDayAnalytics and logs CompetitionSwipeRefresh.
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // A non-empty list goes to showCompetitions; an empty list shows the
                    // no-content state.
                    if (!((Collection) list).isEmpty()) {
                        leagueFragment.showCompetitions(list);
                    } else {
                        leagueFragment.showNoContent();
                    }
                    ((SwipeRefreshLayout) leagueFragment.findViewByIdCached(R.id.pullToRefresh)).setOnRefreshListener(() -> { leagueFragment.trackDayAnalytics(); leagueFragment.analyticsLogger.logEvent(new AnalyticsEvent.CompetitionSwipeRefresh(), null); });
                    return;
                }
            case 4:
                {
                    final MatchDetailsFragment fragment = (MatchDetailsFragment) target;
                    final Boolean visible = (Boolean) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(visible, "it");
                    // Showing makes the container and both dividers visible, then replaces
                    // whatever is in votingContainer with a new VotingFragment, so each true value
                    // builds a fresh fragment.
                    if (visible.booleanValue()) {
                        ((FrameLayout) fragment.findCachedView(R.id.votingContainer)).setVisibility(View.VISIBLE);
                        fragment.findCachedView(R.id.oddsViewTopDivider).setVisibility(View.VISIBLE);
                        fragment.findCachedView(R.id.oddsViewBottomDivider).setVisibility(View.VISIBLE);
                        Match match = fragment.getMatchDetailsViewModel().getMatchLiveData().getValue();
                        Sport sport;
                        int sportId;
                        // With no match loaded, defaults are used: sport id -1, an empty match id
                        // and start time -1.
                        if (match != null && (sport = match.getSport()) != null) {
                            sportId = sport.getId();
                        } else {
                            sportId = -1;
                        }
                        String matchId;
                        if (match == null || (matchId = match.getId()) == null) {
                            matchId = "";
                        }
                        long matchStart = match != null ? match.getRawTime() : -1L;
                        VotingFragment votingFragment = new VotingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("voting_sport", matchId);
                        bundle.putInt("voting_match_id", sportId);
                        bundle.putLong("match_start", matchStart);
                        votingFragment.setArguments(bundle);
                        // The arguments and the listener are both set before the transaction is
                        // committed.
                        votingFragment.listener = fragment;
                        FragmentManager fragmentManager = fragment.getChildFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.votingContainer, votingFragment, null);
                        // commitAllowingStateLoss lets the replace go through even after the
                        // fragment's state has been saved, at the cost that the change may not
                        // survive a state restore.
                        transaction.commitAllowingStateLoss();
                    } else {
                        // Hiding only changes visibility; a VotingFragment already in the
                        // container stays attached.
                        fragment.findCachedView(R.id.oddsViewTopDivider).setVisibility(View.GONE);
                        fragment.findCachedView(R.id.oddsViewBottomDivider).setVisibility(View.GONE);
                        ((FrameLayout) fragment.findCachedView(R.id.votingContainer)).setVisibility(View.GONE);
                    }
                    return;
                }
            case 5:
                {
                    final NewChannelFragment fragment = (NewChannelFragment) target;
                    final Boolean visible = (Boolean) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(visible, "it");
                    boolean booleanValue = visible.booleanValue();
                    fragment.findChannelView(R.id.groupLoading).setVisibility(booleanValue ? View.VISIBLE : hidden);
                    return;
                }
            default:
                {
                    final UpgradeToProFragment fragment = (UpgradeToProFragment) target;
                    final Boolean showContent = (Boolean) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(showContent, "showContent");
                    // Each true value adds another ViewStateObserver to the error LiveData, tied
                    // to the view lifecycle, and then launches a subscription-data fetch on the
                    // view model.
                    if (showContent.booleanValue()) {
                        fragment.getUpgradeToProViewModel().getErrorLiveData().observe(fragment.getViewLifecycleOwner(), new ViewStateObserver(2, fragment));
                        UpgradeToProViewModel viewModel = fragment.getUpgradeToProViewModel();
                        // The lambda ignores its scope argument and passes the view model and
                        // continuation to getSubscriptionDataForUI.
                        CoroutineHelpersKt.launchCoroutine(viewModel, (scope, continuation) -> GetSubscriptionDataForUiCoroutineKt.getSubscriptionDataForUI(viewModel, continuation));
                    } else {
                        ((ProgressBar) fragment.findCachedView(R.id.upgradeToProProgressBar)).setVisibility(View.GONE);
                        // On false, the progress bar is hidden and an alert is shown with the
                        // error title, the update_google_play message and an
                        // UpgradeFragmentRestoreAction as its action.
                        String error = fragment.getString(R.string.error);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error)");
                        fragment.showAlertDialog(error, fragment.getString(R.string.update_google_play), new UpgradeFragmentRestoreAction(fragment));
                    }
                    return;
                }
        }
    }
}
