/*
 * Hosts the promoted-ads screen. When the activity is ready, it hides the bottom navigation,
 * starts the ad-loading coroutine in the view model's scope and observes the promoted ads for the
 * lifetime of the fragment's view. Views found by id are cached until the view is destroyed. Each
 * of the two ad loaders that is set is destroyed along with the fragment.
 */
package com.zendefen.presentation.features.settings.promotions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdLoader;

import app.favorites.BaseDialogFragment;

import ads.AdUnitManager;

import com.zendefen.presentation.activity.BaseActivity;

import kotlinx.coroutines.BuildersKt;

import java.util.LinkedHashMap;

import promotions.LoadAdsCoroutine;
import promotedads.PromotedAdViewModel;

import app.ui.ScreenObserver;

/**
 * Full-screen dialog fragment that loads promoted ads and releases any banner or interstitial
 * handle when onDestroy runs.
 */
public final class AdPromotionsFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public static final int INIT_MARKER = 0;
    /**
     * Both loaders may stay null, so onDestroy checks each one before releasing it.
     */
    public AdLoader firstAdLoader;
    public AdLoader secondAdLoader;
    public PromotedAdViewModel promotedAdViewModel;
    public AdUnitManager adUnitManager;
    /**
     * Maps a view id, boxed as Integer, to the View found for it in the current view hierarchy.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public AdPromotionsFragment() {
        super();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) requireActivity()).hideBottomNavigation(true);
        // The cast above requires the host to be a BaseActivity. The boolean passed to the
        // coroutine is true only when the app-wide default night mode is exactly MODE_NIGHT_YES;
        // follow-system and unset modes pass false.
        BuildersKt.launch(this.promotedAdViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdsCoroutine(this.promotedAdViewModel, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES));
        ((MutableLiveData) this.promotedAdViewModel.promotedAds.getValue()).observe(getViewLifecycleOwner(), new ScreenObserver(2, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Removes the items already in the menu and adds none of its own.
        menu.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.zendefen.android.sporteventz.R.layout.fragment_ad_promotions, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views keeps lookups after a new onCreateView from returning views of
        // the old hierarchy.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view in the fragment's root view and caches it by id.
    public final View findCachedViewById(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            // A null root or an unknown id returns null and caches nothing, so the next call
            // searches again.
            if (root != null && (view = root.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdLoader banner = this.firstAdLoader;
        if (banner != null) {
            banner.destroy();
        }
        AdLoader interstitial = this.secondAdLoader;
        if (interstitial != null) {
            interstitial.destroy();
        }
    }
}
