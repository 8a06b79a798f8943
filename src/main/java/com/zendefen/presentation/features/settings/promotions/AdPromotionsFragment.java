package com.zendefen.presentation.features.settings.promotions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.s_2;
import androidx.lifecycle.u_2;

import ads.AdHandle;

import app.favorites.BaseDialogFragment;

import cache.MatchCache;

import com.zendefen.presentation.activity.BaseActivity;

import coroutines.CoroutineHelpersKt;

import java.util.LinkedHashMap;

import promotions.LoadAdsCoroutine;
import promotedads.PromotedAdViewModel;

import app.ui.ScreenObserver;

/**
 * Full-screen dialog fragment that loads promoted ads and releases any banner or interstitial
 * handle when K runs.
 */
public final class AdPromotionsFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public AdHandle bannerAd;
    public AdHandle interstitialAd;
    public PromotedAdViewModel promotedAdViewModel;
    public MatchCache viewModelFactory;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public AdPromotionsFragment() {
        super();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) requireActivity()).hideBottomNavigation(true);
        CoroutineHelpersKt.launch(this.promotedAdViewModel, new LoadAdsCoroutine(this.promotedAdViewModel, s_2.j(c0()), null));
        ((u_2) this.promotedAdViewModel.promotedAds.a()).e(x(), new ScreenObserver(2, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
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
        // The cache holds views from the current root. Clearing it here keeps later lookups from
        // returning views of a root that is gone.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view in the fragment's root view and caches it by id.
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            // With no root yet, nothing is cached and null is returned, so a later call tries the
            // lookup again.
            if (root != null && (view = root.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Either handle may never have been set. Only the ones present are destroyed.
        AdHandle banner = this.bannerAd;
        if (banner != null) {
            banner.destroy();
        }
        AdHandle interstitial = this.interstitialAd;
        if (interstitial != null) {
            interstitial.destroy();
        }
    }
}
