/*
 * Shows two radio buttons that reflect the current SortType. L needs mainViewModelFactory and
 * obtains the MainViewModel from the host returned by k(). It then checks the button matching the
 * current sort type and attaches a SortOptionClickListener to each button. View lookups are
 * memoized in viewCache, which clearFindViewByIdCache and onDestroyView empty.
 */
package com.zendefen.presentation.features.today;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.core.domain.SortType;
import app.core.ui.ViewModelUtils;
import app.core.ui.analytics.AnalyticsLogger;
import app.core.ui.viewmodel.MainViewModel;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.shared.BaseFragment;

import java.util.HashMap;

import u.q.w_2;

import unnamed.SortOptionClickListener;

import z.r.c.j;

public final class SortFragment extends BaseFragment {
    public static final SortFragment COMPANION = null;
    public static final String TAG;
    public HashMap viewCache;
    public MainViewModel mainViewModel;
    public AnalyticsLogger analyticsLogger;
    public w_2 mainViewModelFactory;

    static {
        String simpleName = SortFragment.class.getSimpleName();
        j.d(simpleName, "SortFragment::class.java.simpleName");
        TAG = simpleName;
    }

    /**
     * Returns null while no view exists; a lookup that finds nothing caches null and is retried on
     * the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.mView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops lookups made after a new view is created from returning views of the
        // old one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void L(Bundle bundle) {
        // Set directly because Fragment checks mCalled after this callback.
        this.mCalled = true;
        u.n.b.d activity = k();
        w_2 factory = this.mainViewModelFactory;
        // A missing factory ends in j.k with the field name and throw null, which raises a
        // NullPointerException.
        if (factory != null) {
            MainViewModel viewModel = ViewModelUtils.getMainViewModel(activity, factory);
            this.mainViewModel = viewModel;
            // d() may return null; then neither button is checked, but the click listeners below
            // are still attached.
            SortType sortType = (SortType) viewModel.getSortType().d();
            if (sortType != null) {
                // This mapping relies on SortType declaration order. Ordinal 0 checks rbTimeSort
                // and 1 checks rbLeagueSort, so reordering the enum changes which button is
                // checked, and any other ordinal leaves both unchecked.
                int ordinal = sortType.ordinal();
                if (ordinal == 0) {
                    AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) findCachedViewById(R.id.rbTimeSort);
                    j.d(appCompatRadioButton, "rbTimeSort");
                    appCompatRadioButton.setChecked(true);
                } else if (ordinal == 1) {
                    AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) findCachedViewById(R.id.rbLeagueSort);
                    j.d(appCompatRadioButton2, "rbLeagueSort");
                    appCompatRadioButton2.setChecked(true);
                }
            }
            ((AppCompatRadioButton) findCachedViewById(R.id.rbTimeSort)).setOnClickListener(new SortOptionClickListener(0, this));
            ((AppCompatRadioButton) findCachedViewById(R.id.rbLeagueSort)).setOnClickListener(new SortOptionClickListener(1, this));
            return;
        }
        j.k("mainViewModelFactory");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        j.e(context, "context");
        // g.f.a.a.l(this) runs before super.onAttach, so whatever it does to this fragment is done
        // before the base attach logic.
        g.f.a.a.l(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_sort, viewGroup, false);
    }
}
