package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;

public final class AdPromotionsInjector2 implements AndroidInjector {
    public final AppComponent component;

    public AdPromotionsInjector2(AppComponent app) {
        component = app;
    }

    /**
     * promotedAdViewModel is rebuilt per injection. viewModelFactory must be a
     * PriveRaAdapterFactory or the cast throws.
     */
    @Override
    public final void inject(Object instance) {
        AdPromotionsFragment arg = (AdPromotionsFragment) instance;
        arg.promotedAdViewModel = AppComponent.promotionsViewModel(component);
        arg.adUnitManager = component.countryListProvider.get();
    }
}
