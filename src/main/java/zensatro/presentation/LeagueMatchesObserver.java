/*
 * Switches the favorites screen between its list and its empty-state layout whenever a new list of
 * items arrives, and passes non-empty lists to the competition adapter. The delete menu is enabled
 * only while there are items to show.
 */
package zensatro.presentation;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.listitem.ListItem;
import com.zendefen.android.sporteventz.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import tasks.DeferredTask;

public final class LeagueMatchesObserver implements Observer<List<? extends ListItem>> {

    public final ZensaTroFragment fragment;
    public final ZensaTroAdapter leagueAdapter;

    public LeagueMatchesObserver(ZensaTroFragment fragment, ZensaTroAdapter leagueAdapter) {
        this.fragment = fragment;
        this.leagueAdapter = leagueAdapter;
    }

    @Override
    public final void onChanged(List<? extends ListItem> list) {
        // A null emission leaves the screen unchanged.
        if (list != null) {
            if (!list.isEmpty()) {
                fragment.getViewById(R.id.noContentLayout).setVisibility(View.GONE);
                ((RecyclerView) fragment.getViewById(R.id.recyclerView_competition)).setVisibility(View.VISIBLE);
                // toList gives ListAdapter a separate list instance. submitList ignores a list
                // that is the same instance as its current one, so the copy ensures each emission
                // is diffed.
                leagueAdapter.submitList(CollectionsKt.toList(list));
                fragment.setDeleteMenuEnabled(true);
                // Outside night mode a DeferredTask is posted to the recycler view, so it runs
                // later on the main thread, after messages already queued there, and not during
                // this call.
                if (!fragment.mainViewModel.isNightMode()) {
                    ((RecyclerView) fragment.getViewById(R.id.recyclerView_competition)).post(new DeferredTask(1, fragment));
                }
            } else {
                // The adapter keeps its previous items in this branch; only the views are hidden.
                fragment.setDeleteMenuEnabled(false);
                ((RecyclerView) fragment.getViewById(R.id.recyclerView_competition)).setVisibility(View.GONE);
                fragment.getViewById(R.id.noContentLayout).setVisibility(View.VISIBLE);
            }
        }
    }
}
