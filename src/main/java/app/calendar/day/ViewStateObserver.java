/*
 * Lets one Observer class serve the day, league count and upgrade screens plus a plain callback,
 * with onChanged switching on caseId and casting target and value for that branch. Case 0 toggles
 * the day screen's loading views, and case 1 keeps the league status in step with the emitted
 * count and refreshes the competition list. Case 2 fills the upgrade buttons from a product list,
 * and any other number forwards the value to target as a Function1.
 */
package app.calendar.day;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import com.google.android.material.button.MaterialButton;

import app.presentation.league.LeagueCountFragment;
import app.presentation.league.LeagueViewModel;
import app.premium.ProductData;

import java.util.Collection;
import java.util.List;

/**
 * Observer shared by several screens; {@link #caseId} selects the handling for {@link #target}.
 */
public final class ViewStateObserver implements Observer {
    /**
     * caseId 0 is the day loading state, 1 the league count, 2 the upgrade products; any other
     * number passes the value on to target's invoke.
     */
    public final int caseId;
    public final Object target;

    public ViewStateObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                DayFragment dayFragment = (DayFragment) target;
                Boolean loading = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayFragment, "this$0");
                // The no-content layout is hidden on both loading and finished emissions, so a
                // finished emission leaves it hidden until something else shows it.
                dayFragment.findCachedView(R.id.noContentLayout).setVisibility(View.GONE);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loading, "it");
                // While loading, the list is hidden and the loading group is shown only when
                // swipeRefreshLayout.isRefreshing() is false.
                if (loading.booleanValue()) {
                    ((SwipeRefreshLayout) dayFragment.findCachedView(R.id.pullToRefresh)).setVisibility(View.GONE);
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) dayFragment.findCachedView(R.id.pullToRefresh);
                    if (!swipeRefreshLayout.isRefreshing()) {
                        dayFragment.findCachedView(R.id.groupLoading).setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                // A finished emission only hides the loading group. The pullToRefresh layout,
                // hidden while loading, is not made visible again in this branch.
                dayFragment.findCachedView(R.id.groupLoading).setVisibility(View.GONE);
                return;
            case 1:
                LeagueCountFragment leagueCountFragment = (LeagueCountFragment) target;
                Integer num = (Integer) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leagueCountFragment, "this$0");
                // When the emitted count differs from the stored status, the branch records
                // analytics, stores the new status and leaves the list alone in that call. For
                // example, with status 3 an emitted 4 stores 4. A second emission of 4 then takes
                // the other path and refreshes the list.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(leagueCountFragment.getLeagueViewModel().getStatusLiveData().getValue(), num)) {
                    leagueCountFragment.trackDayAnalytics();
                    LeagueViewModel leagueViewModel = leagueCountFragment.getLeagueViewModel();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
                    // Analytics are tracked before the status changes, so a repeated count does
                    // not track them again.
                    leagueViewModel.getStatusLiveData().setValue(num.intValue());
                    return;
                } else if (leagueCountFragment.getLeagueViewModel().getCompetitions().getValue() != null) {
                    Collection<Competition> collection = (Collection) leagueCountFragment.getLeagueViewModel().getCompetitions().getValue();
                    // An empty or null list posts showNoContent to noContentLayout, so it runs later on
                    // the UI thread rather than inside this callback.
                    if (collection == null || collection.isEmpty()) {
                        leagueCountFragment.findCachedView(R.id.noContentLayout).post(leagueCountFragment::showNoContent);
                        return;
                    }
                    // With no adapter assigned yet, the competitions are not shown and nothing is
                    // thrown.
                    ListAdapter adapter = leagueCountFragment.adapter;
                    if (adapter != null) {
                        adapter.submitList((List) leagueCountFragment.getLeagueViewModel().getCompetitions().getValue());
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                UpgradeToProFragment upgradeToProFragment = (UpgradeToProFragment) target;
                // Exactly two products fill the buttons and the trial text, then switch the
                // content group to visible (0) and the progress bar to gone (8). Any other size,
                // including an empty list, leaves every view as it was, and a null list throws
                // NullPointerException on size().
                List list = (List) value;
                int upgradeCode = UpgradeToProFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upgradeToProFragment, "this$0");
                // Expects the yearly subscription first and the one-time purchase second
                if (list.size() == 2) {
                    ((MaterialButton) upgradeToProFragment.findCachedView(R.id.purchaseProButton)).setText(upgradeToProFragment.getString(R.string.pro_amount_year, ((ProductData) list.get(0)).price));
                    ((TextView) upgradeToProFragment.findCachedView(R.id.tvSubscriptionFreePeriod)).setText(upgradeToProFragment.getString(R.string.try_subscription, Integer.valueOf(((ProductData) list.get(0)).freeTrialPeriod)));
                    ((MaterialButton) upgradeToProFragment.findCachedView(R.id.purchaseProOnceButton)).setText(upgradeToProFragment.getString(R.string.pro_amount_once, ((ProductData) list.get(1)).price));
                    ((Group) upgradeToProFragment.findCachedView(R.id.upgradeToProContentGroup)).setVisibility(0);
                    ((ProgressBar) upgradeToProFragment.findCachedView(R.id.upgradeToProProgressBar)).setVisibility(8);
                    return;
                }
                return;
            // The value is forwarded without a null check, and the function's result is ignored.
            default:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
        }
    }
}
