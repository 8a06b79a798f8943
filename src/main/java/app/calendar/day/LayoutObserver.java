/*
 * Lets one Observer class serve three screens plus a plain callback. onChanged switches on caseId
 * and casts target and value to the types that branch needs. It then starts a smooth scroll in the
 * day list, copies the drawer's sport list into the favorites view model, or toggles a loading
 * group. Any other caseId forwards the value to target as a Function1.
 */
package app.calendar.day;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

import app.favorites.FavoritesViewModel;
import app.ui.DrawerFragment;

import java.util.List;

/**
 * Observer shared by several screens; {@link #caseId} selects the handling for {@link #target}.
 */
public final class LayoutObserver implements Observer {
    /**
     * caseId 0 scrolls the day list, 1 forwards the drawer sports, 2 shows satellite loading; any
     * other number passes the value on to target's invoke.
     */
    public final int caseId;
    /**
     * Holds the fragment, or the function for unknown case numbers, for as long as the observer
     * exists.
     */
    public final Object target;

    public LayoutObserver(int caseId, Object target) {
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
                Integer num = (Integer) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayFragment, "this$0");
                Context context = dayFragment.getContext();
                // A new scroller is built for every emission and passed to startSmoothScroll
                // below. If matchesRv has no layout manager, the position is dropped.
                DayLayoutManager scroller = new DayLayoutManager(context);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
                // Smoothly scrolls the match list to the received position
                scroller.setTargetPosition(num);
                RecyclerView.LayoutManager layoutManager = ((StatefulRecyclerView) dayFragment.findCachedView(R.id.matchesRv)).getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(scroller);
                }
                return;
            case 1:
                DrawerFragment drawerFragment = (DrawerFragment) target;
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawerFragment, "this$0");
                FavoritesViewModel favoritesViewModel = drawerFragment.mainViewModel;
                if (favoritesViewModel != null) {
                    // The list reaches the favorites view model through MutableLiveData.setValue.
                    // That call must run on the main thread, and it notifies that LiveData's
                    // active observers at once.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                    ((androidx.lifecycle.MutableLiveData) favoritesViewModel.sports.getValue()).setValue(list);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
            case 2:
                SatellitesFragment satellitesFragment = (SatellitesFragment) target;
                Boolean loading = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(satellitesFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loading, "it");
                boolean booleanValue = loading.booleanValue();
                // 0 is View.VISIBLE and 8 is View.GONE, so true shows the loading group and false
                // removes it from the layout.
                satellitesFragment.findCachedView(R.id.groupLoading).setVisibility(booleanValue ? 0 : 8);
                return;
            // The value is passed on without a null check on target, and the function's result is
            // ignored.
            default:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
        }
    }
}
