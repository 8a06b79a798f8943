/*
 * Zero-argument action, passed to showError by ScreenObserver, that asks the fragment's
 * SatellitesViewModel to update satellites. It uses the date from mainViewModel and the current
 * value read from its events holder.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import app.favorites.FavoritesViewModel;

public final class SatelliteSaveAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final DrawerFragment fragment;

    public SatelliteSaveAction(DrawerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DrawerFragment drawerFragment = this.fragment;
        SatellitesViewModel satellitesViewModel = drawerFragment.getPriveRaViewModel();
        FavoritesViewModel mainViewModel = drawerFragment.mainViewModel;
        // mainViewModel must be set before invoke runs, otherwise
        // UninitializedPropertyAccessException is thrown. The field is re-read and re-checked
        // before the second use.
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        String date = mainViewModel.getDate();
        FavoritesViewModel mainViewModel2 = drawerFragment.mainViewModel;
        if (mainViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        // The events value can be null. An empty string is sent instead, because updateSatellites
        // checks unwantedSatellites with Intrinsics.checkNotNullParameter.
        String unwantedSatellites = (String) ((MutableLiveData) mainViewModel2.events.getValue()).getValue();
        satellitesViewModel.updateSatellites(date, unwantedSatellites == null ? "" : unwantedSatellites);
        // Function0 must return a value, so Unit stands for "no result".
        return kotlin.Unit.INSTANCE;
    }
}
