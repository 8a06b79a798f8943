/*
 * Handles drawer and search-bar events for BaseActivity. Opening the drawer logs an analytics
 * event and then, depending on FavoritesViewModel.isNightMode, either drops the native-ad entry
 * from the drawer list or requests a new native ad whose result goes to a PriveRaObserver bound to
 * the drawer fragment. Closing the drawer does nothing. hideKeyboard acts on the focused view, and
 * the search callback either hides the bar or clears its text. The activity's drawerFragment and
 * that fragment's view model, adapter and ad fields must be set before the drawer opens.
 */
package app.main;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import ads.GoogleAdLoader;

import androidx.lifecycle.MutableLiveData;
import app.analytics.AnalyticsEvent;
import app.favorites.FavoritesViewModel;
import app.repository.NativeAdCallback;
import app.listitem.ListItem;
import app.ui.DrawerFragment;
import app.ui.NavigationDrawerAdapter;
import app.ui.DrawerStateListener;
import app.ui.SatellitesViewModel;
import app.ui.PriveRaObserver;
import app.util.KeyboardUtils;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.m70;
import com.mancj.materialsearchbar.MaterialSearchBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v7.b3_2;
import v7.c3_2;
import v7.g0_2;
import v7.t3_2;

public final class MainDrawerCallbacks implements DrawerStateListener.DrawerOpenCallback, MaterialSearchBar.OnSearchActionListener {
    public final BaseActivity activity;

    public MainDrawerCallbacks(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        BaseActivity activity = this.activity;
        activity.getAnalyticsLogger().logEvent(new AnalyticsEvent.SidebarMenu(), null);
        DrawerFragment drawerFragment = activity.drawerFragment;
        if (drawerFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerFragment");
            throw null;
        }
        FavoritesViewModel mainViewModel = drawerFragment.mainViewModel;
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        boolean nightMode = mainViewModel.isNightMode();
        // index is both the loop counter and the result. It ends at the position of the first
        // NativeAd entry, or at -1 when there is none.
        int index = 0;
        // Either drops the ad entry from the drawer list or loads a native ad for it
        if (nightMode) {
            SatellitesViewModel satellitesViewModel = drawerFragment.getPriveRaViewModel();
            NavigationDrawerAdapter navigationDrawerAdapter = drawerFragment.navigationDrawerAdapter;
            if (navigationDrawerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerAdapter");
                throw null;
            }
            List currentList = navigationDrawerAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "navigationDrawerAdapter.currentList");
            MutableLiveData priveRa = (MutableLiveData) satellitesViewModel.priveRa.getValue();
            // The adapter's current list is copied into a new ArrayList, and only the copy is
            // changed and posted. Only the first NativeAd entry is removed: for example, [header,
            // ad, row] gives index 1 and posts [header, row].
            ArrayList list = new ArrayList(currentList);
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                // Every entry is cast to ListItem; any other type throws ClassCastException.
                if (((ListItem) iterator.next()).item instanceof NativeAd) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                list.remove(index);
            }
            // The copy is posted even when nothing was removed, so in this mode priveRa receives a
            // new list on every drawer open.
            priveRa.postValue(list);
            return;
        }
        GoogleAdLoader googleAdLoader = drawerFragment.googleAdLoader;
        if (googleAdLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleAdLoader");
            throw null;
        }
        // adUnitManager is only checked for being set; its value is not used further in this
        // method.
        if (drawerFragment.adUnitManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adUnitManager");
            throw null;
        }
        // One PriveRaObserver backs both the native-ad-loaded listener, through its onSuccess, and
        // the NativeAdCallback, so both outcomes reach the same drawer fragment.
        PriveRaObserver priveRaObserver = new PriveRaObserver(drawerFragment);
        Context context = googleAdLoader.context;
        // A null loader context throws here with this message, before any builder work starts.
        Preconditions.checkNotNull(context, "context cannot be null");
        v7.n_2 builder = v7.p_2.f.b;
        bz adRequest = new bz();
        builder.getClass();
        g0_2 nativeAd = (g0_2) new v7.j_2(builder, context, "/0000000000/ad_unit_placeholder", adRequest).d(context, false);
        NativeAd.OnNativeAdLoadedListener compatCallback = priveRaObserver::onSuccess;
        try {
            // keeps the RemoteException catch valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            nativeAd.Y2(new ku(compatCallback));
        } catch (RemoteException e1) {
            m70.h("Failed to add google native ad listener", e1);
        }
        NativeAdCallback nativeAdCallback = new NativeAdCallback(priveRaObserver);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            nativeAd.Y0(new t3_2(nativeAdCallback));
        } catch (RemoteException e1) {
            m70.h("Failed to set AdListener.", e1);
        }
        AdLoader adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building the loader throws RemoteException, a fallback AdLoader is made from c3_2
            // and b3_2, so loadAd below always has a non-null loader.
            adLoader = new AdLoader(context, nativeAd.a());
        } catch (RemoteException e1) {
            m70.e("Failed to build AdLoader.", e1);
            c3_2 c3 = new c3_2();
            adLoader = new AdLoader(context, new b3_2(c3));
        }
        // The load uses a default AdRequest with nothing added to the builder.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(requestBuilder.build());
    }

    @Override
    public void onDrawerClosed() {
    }

    @Override
    public void hideKeyboard() {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The keyboard is hidden only when the activity currently has a focused view.
        if (activity.getCurrentFocus() == null) {
            new View(activity);
        } else {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                KeyboardUtils.hideKeyboard(activity, currentFocus);
            }
        }
    }

    @Override
    public void onSearchStateChanged(boolean enabled) {
        BaseActivity activity = this.activity;
        // Disabling search hides the bar through setSearchBarVisible(false). Enabling it keeps the
        // bar and clears any earlier query text.
        if (!enabled) {
            activity.setSearchBarVisible(enabled);
        } else {
            ((MaterialSearchBar) activity.findViewCached(R.id.materialSearchBar)).setText("");
        }
    }
}
