/*
 * Lets one Observer class serve the day, drawer and satellites screens. target is typed as
 * BaseDialogFragment and cast per caseId in onChanged. Case 0 applies a search query to the day
 * list and its highlight, case 1 refreshes the drawer list, and any other number submits a
 * satellites list. The constructor takes the fragment before caseId, the reverse of the sibling
 * observers, so swapped arguments do not compile.
 */
package app.calendar.day;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

import app.favorites.BaseDialogFragment;
import app.preferences.UnwantedSatellitesPreference;
import app.ui.DrawerFragment;
import app.ui.NavigationDrawerAdapter;

import java.util.List;

/**
 * Observer shared by several screens; {@link #caseId} selects the handling for {@link #target}.
 */
public final class ListObserver implements Observer {
    public final int caseId;
    public final BaseDialogFragment target;

    /**
     * Stores target without a null check; the null check runs on each emission inside the chosen
     * branch.
     */
    public ListObserver(BaseDialogFragment target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        BaseDialogFragment baseDialogFragment = this.target;
        switch (caseId) {
            case 0:
                DayFragment dayFragment = (DayFragment) baseDialogFragment;
                String query = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayFragment, "this$0");
                // Until the filtered matches hold a value the query is ignored entirely, so
                // nothing is filtered or highlighted before the first list is loaded.
                if (dayFragment.getDayViewModel().getFilteredMatches().getValue() != null) {
                    DayViewModel dayViewModel = dayFragment.getDayViewModel();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "it");
                    dayViewModel.filterBySearchQuery(query);
                    // The adapter attached to matchesRv decides which one gets the query. For
                    // example, if matchesAdapter is attached, its highlightQuery changes and
                    // listAdapter keeps its previous query.
                    RecyclerView.Adapter adapter = ((StatefulRecyclerView) dayFragment.findCachedView(R.id.matchesRv)).getAdapter();
                    // Only the adapter currently shown gets the new highlight query
                    ListAdapter shownAdapter;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(adapter, dayFragment.listAdapter)) {
                        MatchListAdapter2 matchListAdapter2 = dayFragment.listAdapter;
                        shownAdapter = matchListAdapter2;
                        if (shownAdapter != null) {
                            matchListAdapter2.highlightQuery = query;
                        }
                        if (shownAdapter == null) {
                            return;
                        }
                    } else if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter, dayFragment.matchesAdapter)) {
                        // If the attached adapter is neither listAdapter nor matchesAdapter,
                        // nothing gets a highlight, although the view model has already been
                        // filtered.
                        return;
                    } else {
                        MatchListAdapter matchListAdapter = dayFragment.matchesAdapter;
                        shownAdapter = matchListAdapter;
                        if (shownAdapter != null) {
                            matchListAdapter.highlightQuery = query;
                        }
                        if (shownAdapter == null) {
                            return;
                        }
                    }
                    // A full rebind redraws every visible row with the new highlight. Only
                    // highlightQuery changed, and no new list was submitted here.
                    shownAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                DrawerFragment drawerFragment = (DrawerFragment) baseDialogFragment;
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawerFragment, "this$0");
                NavigationDrawerAdapter navigationDrawerAdapter = drawerFragment.navigationDrawerAdapter;
                if (navigationDrawerAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerAdapter");
                    throw null;
                }
                UnwantedSatellitesPreference unwantedSatellitesPreference = drawerFragment.satellitesManager;
                if (unwantedSatellitesPreference == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("satellitesManager");
                    throw null;
                }
                // showPoints is set and all rows are rebound before the new list is submitted, so
                // rows the diff keeps also match the current satellite preference. The drawer list
                // is then made visible.
                navigationDrawerAdapter.showPoints = unwantedSatellitesPreference.hasUnwantedSatellites();
                navigationDrawerAdapter.notifyDataSetChanged();
                ListAdapter drawerAdapter = drawerFragment.navigationDrawerAdapter;
                if (drawerAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerAdapter");
                    throw null;
                }
                drawerAdapter.submitList(list);
                ((RecyclerView) drawerFragment.findCachedView(R.id.priveRaRecyclerView)).setVisibility(View.VISIBLE);
                return;
            default:
                SatellitesFragment satellitesFragment = (SatellitesFragment) baseDialogFragment;
                List satellites = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(satellitesFragment, "this$0");
                ListAdapter satellitesAdapter = satellitesFragment.satellitesAdapter;
                if (satellitesAdapter != null) {
                    // An unassigned satellitesAdapter throws rather than silently dropping the
                    // list.
                    satellitesAdapter.submitList(satellites);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("satellitesAdapter");
                    throw null;
                }
        }
    }
}
