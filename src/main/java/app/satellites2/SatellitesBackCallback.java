package app.satellites2;

import androidx.activity.j_2;
import androidx.lifecycle.b0_2;

import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

import j1.i_2;
import j1.l_2;

/**
 * Before calling p() on the nav controller, it sets FROM_SATELLITES_SETTINGS to true on the entry
 * returned by k().
 */
public final class SatellitesBackCallback extends j_2 {
    public final SatellitesFragment fragment;

    public SatellitesBackCallback(SatellitesFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        l_2 navController = d2.a_2.f(fragment);
        i_2 backStackEntry = navController.k();
        // Either null skips only the flag; p() still runs.
        if (backStackEntry != null) {
            b0_2 savedStateHandle = backStackEntry.b();
            if (savedStateHandle != null) {
                savedStateHandle.b(Boolean.TRUE, "FROM_SATELLITES_SETTINGS");
            }
        }

        navController.p();
    }
}
