/*
 * Reacts to splash load state changes and, once both flags are set, seeds the main view model with
 * the loaded sports and the unwanted satellites, then marks navigation as pending. Any other state
 * does nothing.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import com.zendefen.presentation.activity.BaseActivity;

import java.util.List;

import app.favorites.FavoritesViewModel;
import app.preferences.UnwantedSatellitesPreference;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigationHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BaseActivity activity;

    public SplashNavigationHandler(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object splashNavigator) {
        SplashLoadState splashLoadState = (SplashLoadState) splashNavigator;
        if (splashLoadState.isPriveRaLoaded && splashLoadState.isGeoLocationLoaded) {
            BaseActivity baseActivity = activity;
            List list = (List) baseActivity.getAppInitializerViewModel().getPriveRaLiveData().getValue();
            // A missing value becomes an empty list, so sports is never set to null.
            List list2 = list == null ? EmptyList.INSTANCE : list;
            FavoritesViewModel favoritesViewModel = baseActivity.mainViewModel;
            // sports is set synchronously with setValue, which LiveData requires on the main
            // thread, while events below is posted and delivered later.
            if (favoritesViewModel != null) {
                ((MutableLiveData) favoritesViewModel.sports.getValue()).setValue(list2);
                FavoritesViewModel favoritesViewModel2 = baseActivity.mainViewModel;
                if (favoritesViewModel2 != null) {
                    UnwantedSatellitesPreference satellitesManager = baseActivity.satellitesManager;
                    if (satellitesManager != null) {
                        ((MutableLiveData) favoritesViewModel2.events.getValue()).postValue(satellitesManager.getUnwantedSatellites());
                        // The pending-navigation flag is raised only after both values are handed
                        // over; a missing view model or satellites manager throws before it.
                        baseActivity.hasPendingNavigation = true;
                    } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("satellitesManager");
                } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }
        return Unit.INSTANCE;
    }
}
