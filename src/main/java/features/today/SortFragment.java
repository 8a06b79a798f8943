/*
 * Dialog for choosing a sort mode kept in the activity-scoped FavoritesViewModel. onAttach injects
 * the fields first. onActivityCreated then gets the view model from the activity, checks the radio
 * button that matches the current value of getPeriodLiveData, and installs click handlers that
 * write a new mode back. Views are found through findViewCached, and onDestroyView empties that
 * cache so no view from an old layout is reused.
 */
package features.today;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLogger;
import app.domain.SortMode;
import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.analytics.AnalyticsEvent;
import app.presentation.channels.RemoveOrLeagueClickListener;
import com.zendefen.android.sporteventz.R;

import java.util.LinkedHashMap;

public final class SortFragment extends BaseDialogFragment {
    public static final int DEFAULT_SORT = 0;
    public FavoritesViewModel mainViewModel;
    public ViewModelProvider.Factory mainViewModelFactory;
    public AnalyticsLogger sortPreferences;
    /**
     * Maps view ids to views found in the current view hierarchy; findViewCached fills it and
     * clearViewCache empties it.
     */
    public final LinkedHashMap viewCache18 = new LinkedHashMap();

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        // mainViewModelFactory is set by injection in onAttach; if it is still null here, the
        // uninitialized-property exception is thrown.
        ViewModelProvider.Factory factory = mainViewModelFactory;
        if (factory == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
            throw null;
        }
        // Using the activity as the owner gives this dialog the same FavoritesViewModel instance
        // as any other code that asks for it from this activity.
        this.mainViewModel = new ViewModelProvider(activity, factory).get(FavoritesViewModel.class);
        SortMode sortMode = mainViewModel.getPeriodLiveData().getValue();
        // The current mode goes through WhenMappings. A null mode gives -1 and checks neither
        // button. Ordinal 0 gives 1, which checks the time button, and ordinal 1 gives 2, which
        // checks the league button. Any other ordinal gives 0 and checks nothing.
        int sortCase = sortMode == null ? -1 : WhenMappings.$EnumSwitchMapping$0[sortMode.ordinal()];
        View view;
        if (sortCase == 1) {
            view = findViewCached(R.id.rbTimeSort);
            ((AppCompatRadioButton) view).setChecked(true);
        } else if (sortCase == 2) {
            view = findViewCached(R.id.rbLeagueSort);
            ((AppCompatRadioButton) view).setChecked(true);
        }
        ((AppCompatRadioButton) findViewCached(R.id.rbTimeSort)).setOnClickListener(v -> { mainViewModel.getPeriodLiveData().setValue(SortMode.TIME); sortPreferences.logEvent(new AnalyticsEvent.SortByTimePicker(), null); dismissDialog(); });
        ((AppCompatRadioButton) findViewCached(R.id.rbLeagueSort)).setOnClickListener(new RemoveOrLeagueClickListener(1, this));
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so mainViewModelFactory and sortPreferences are
        // set before onActivityCreated reads them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to its
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_sort, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Views cached from the destroyed hierarchy are dropped, so a recreated view gets fresh
        // lookups.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache18.clear();
    }

    /**
     * Looks a view up by id, first in the cache and then under getView(). Only non-null results are
     * cached, so a miss is retried on the next call. Returns null while getView() is null or the id is
     * absent.
     */
    public final android.view.View findViewCached(int i) {
        LinkedHashMap linkedHashMap = viewCache18;
        android.view.View view = (android.view.View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            android.view.View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(i), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the current number of SortMode constants. Entries left unset
            // stay 0, which matches neither branch in onActivityCreated.
            int[] mapping = new int[SortMode.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
