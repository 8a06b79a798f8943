package app.main;

import androidx.lifecycle.u_2;

import com.zendefen.presentation.activity.BaseActivity;

import java.util.List;

import app.favorites.FavoritesViewModel;
import app.preferences.UnwantedSatellitesPreference;
import pf.Unit;
import qf.EmptyList;

/**
 * Runs on each splash load state. It acts only once both sport ranks and geolocation are loaded.
 */
public final class SplashNavigationHandler extends ag.Lambda implements zf.Function1 {

    public final BaseActivity activity;

    public SplashNavigationHandler(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object splashNavigator) {
        SplashLoadState splashLoadState = (SplashLoadState) splashNavigator;
        // A partial state, with only one flag true, is ignored entirely.
        if (splashLoadState.isPriveRaLoaded && splashLoadState.isGeoLocationLoaded) {
            BaseActivity baseActivity = activity;
            List list = (List) ((u_2) baseActivity.getAppInitializerViewModel().sportsLiveData.a()).d();
            // A sports list that has not arrived yet is passed on as an empty list, never null.
            List list2 = list == null ? EmptyList.u : list;
            FavoritesViewModel favoritesViewModel = baseActivity.mainViewModel;
            if (favoritesViewModel != null) {
                ((u_2) favoritesViewModel.sports.a()).l(list2);
                FavoritesViewModel favoritesViewModel2 = baseActivity.mainViewModel;
                if (favoritesViewModel2 != null) {
                    UnwantedSatellitesPreference satellitesManager = baseActivity.satellitesManager;
                    if (satellitesManager != null) {
                        ((u_2) favoritesViewModel2.events.a()).i(satellitesManager.getUnwantedSatellites());
                        // Set only after both view-model writes have been made.
                        baseActivity.hasPendingNavigation = true;
                    } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("satellitesManager");
                } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }
        return Unit.a;
    }
}
