/*
 * A LiveData observer shared by four screens. The mode chooses both the fragment type that the
 * stored reference is cast to and how each emitted value is applied. Mode 0 applies a list of
 * favorite matches to FavoriteMatchesFragment, mode 1 toggles loading views on
 * LeagueCountFragment, mode 2 toggles a progress bar on ElraRelFragment, and every other mode
 * handles a purchase state on UpgradeToProFragment. The mode and the fragment must agree, or the
 * cast in onChanged throws ClassCastException.
 */
package app.favorite.matches;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.premium.PurchaseState;
import kotlin.collections.CollectionsKt;
import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;
import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import app.presentation.league.LeagueCountFragment;
import kotlin.jvm.internal.Intrinsics;
import tasks.DispatchRunnable;
import presentation.upgradepro.NoOpAction;
import presentation.upgradepro.UpgradeFragmentRetryAction;
import presentation.upgradepro.UpgradeToProViewModel;

import java.util.Collection;
import java.util.List;

public final class ViewStateObserver implements Observer {
    // Selects which fragment type is observed and how the value is handled
    public final int mode;
    public final BaseDialogFragment $this_observeLiveData;

    public ViewStateObserver(BaseDialogFragment baseDialogFragment, int mode) {
        this.mode = mode;
        this.$this_observeLiveData = baseDialogFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                FavoriteMatchesFragment favoriteMatchesFragment = (FavoriteMatchesFragment) this.$this_observeLiveData;
                List list2 = (List) value;
                // A null list is ignored entirely, including the options-menu refresh further
                // down.
                if (list2 != null) {
                    Collection collection = list2;
                    // For a non-empty list, the fragment gets updateEmptyState(true) and
                    // updateDeleteMenuItem(true). The adapter receives a new list built by toList,
                    // so later changes to the emitted list do not reach it.
                    if (true ^ collection.isEmpty()) {
                        favoriteMatchesFragment.updateEmptyState(true);
                        ListAdapter matchesAdapter = favoriteMatchesFragment.matchesAdapter;
                        if (matchesAdapter == null) {
                            // The adapter and view model are lateinit properties, so reading
                            // either one before it is assigned throws here. This observer must
                            // therefore be attached only after the fragment has set both.
                            Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                            throw null;
                        }
                        matchesAdapter.submitList(CollectionsKt.toList(collection));
                        favoriteMatchesFragment.updateDeleteMenuItem(true);
                        FavoritesViewModel mainViewModel = favoriteMatchesFragment.mainViewModel;
                        if (mainViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                            throw null;
                        }
                        // The DispatchRunnable is posted to the list view, so it runs on a later
                        // turn of the main thread's message queue rather than inside this
                        // callback. It is skipped when isNightMode() returns true.
                        if (!mainViewModel.isNightMode()) {
                            ((StatefulRecyclerView) favoriteMatchesFragment.findCachedView(R.id.matchesRv)).post(new DispatchRunnable(2, favoriteMatchesFragment));
                        }
                    } else {
                        // For an empty list, both updateDeleteMenuItem and updateEmptyState get
                        // false.
                        favoriteMatchesFragment.updateDeleteMenuItem(false);
                        favoriteMatchesFragment.updateEmptyState(false);
                    }
                    // This runs for every non-null list, empty or not, so the menu is rebuilt with
                    // the current delete-item state.
                    favoriteMatchesFragment.requireActivity().invalidateOptionsMenu();
                }
                return;
            }
            case 1: {
                LeagueCountFragment leaguesFragment = (LeagueCountFragment) this.$this_observeLiveData;
                Boolean isLoading = (Boolean) value;
                // The no-content layout is hidden on every emission, whether loading is starting
                // or ending.
                leaguesFragment.findCachedView(R.id.noContentLayout).setVisibility(View.GONE);
                if (isLoading) {
                    ((RecyclerView) leaguesFragment.findCachedView(R.id.league_recycler_view)).setVisibility(View.GONE);
                    // The loading group is shown only while the pull-to-refresh view's isRefreshing() is
                    // false; otherwise only the list is hidden.
                    if (!((SwipeRefreshLayout) leaguesFragment.findCachedView(R.id.pullToRefresh)).isRefreshing()) {
                        leaguesFragment.findCachedView(R.id.groupLoading).setVisibility(View.VISIBLE);
                    }
                } else {
                    ((RecyclerView) leaguesFragment.findCachedView(R.id.league_recycler_view)).setVisibility(View.VISIBLE);
                    // When loading ends, the list becomes visible and the loading group is hidden,
                    // even if the group was never shown because a pull-to-refresh was in progress.
                    leaguesFragment.findCachedView(R.id.groupLoading).setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                ElraRelFragment elraRelFragment = (ElraRelFragment) this.$this_observeLiveData;
                Boolean bool2 = (Boolean) value;
                // A null value fails this check with an exception before booleanValue is reached.
                Intrinsics.checkNotNullExpressionValue(bool2, "isLoading");
                // The progress bar is shown only while loading.
                int i2 = View.GONE;
                boolean booleanValue = bool2.booleanValue();
                ProgressBar progressBar = (ProgressBar) elraRelFragment.findCachedView(R.id.elraRelProgressBar);
                if (booleanValue) {
                    i2 = View.VISIBLE;
                }
                progressBar.setVisibility(i2);
                return;
            }
            default: {
                UpgradeToProFragment upgradeToProFragment = (UpgradeToProFragment) this.$this_observeLiveData;
                PurchaseState purchaseState = (PurchaseState) value;
                UpgradeToProViewModel upgradeToProViewModel = upgradeToProFragment.getUpgradeToProViewModel();
                // The premium check is launched on every purchase-state emission, whichever dialog
                // follows. It runs in the view model's coroutine scope and continues after this
                // callback returns.
                kotlinx.coroutines.BuildersKt.launch(upgradeToProViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> presentation.upgradepro.CheckForPremiumUserCoroutineKt.checkForPremiumUser(upgradeToProViewModel, continuation));
                // Each state is compared with equals against its singleton instance. Idle shows
                // the successful-purchase dialog and is the only branch that passes
                // UpgradeFragmentRetryAction rather than NoOpAction.
                if (Intrinsics.areEqual(purchaseState, PurchaseState.Idle.instance)) {
                    String title = upgradeToProFragment.getString(R.string.all_set);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.all_set)");
                    upgradeToProFragment.showAlertDialog(title, upgradeToProFragment.getString(R.string.successful_purchase), new UpgradeFragmentRetryAction(upgradeToProFragment));
                    return;
                }
                if (Intrinsics.areEqual(purchaseState, PurchaseState.Loading.instance)) {
                    String title = upgradeToProFragment.getString(R.string.purchase_pending);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.purchase_pending)");
                    upgradeToProFragment.showAlertDialog(title, upgradeToProFragment.getString(R.string.purchase_pending_message), NoOpAction.instance);
                } else if (Intrinsics.areEqual(purchaseState, PurchaseState.Initial.instance)) {
                    String title = upgradeToProFragment.getString(R.string.canceled);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.canceled)");
                    upgradeToProFragment.showAlertDialog(title, upgradeToProFragment.getString(R.string.billing_canceled), NoOpAction.instance);
                } else if (Intrinsics.areEqual(purchaseState, PurchaseState.Success.instance)) {
                    String title = upgradeToProFragment.getString(R.string.item_already_owned);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.item_already_owned)");
                    // This is the only dialog shown with a null message, so showAlertDialog must
                    // accept null in that position.
                    upgradeToProFragment.showAlertDialog(title, null, NoOpAction.instance);
                } else if (Intrinsics.areEqual(purchaseState, PurchaseState.Error.instance) || Intrinsics.areEqual(purchaseState, PurchaseState.Cancelled.instance)) {
                    String title = upgradeToProFragment.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
                    upgradeToProFragment.showAlertDialog(title, upgradeToProFragment.getString(R.string.try_later), NoOpAction.instance);
                }
                return;
            }
        }
    }
}
