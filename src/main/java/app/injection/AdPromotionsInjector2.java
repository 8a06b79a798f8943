package app.injection;

import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;

public final class AdPromotionsInjector2 implements fe.a_2 {
    public final AppComponent component;

    public AdPromotionsInjector2(AppComponent app) {
        component = app;
    }

    /**
     * promotedAdViewModel is rebuilt per injection. viewModelFactory must be a
     * PriveRaAdapterFactory or the cast throws.
     */
    @Override
    public final void b(Object instance) {
        AdPromotionsFragment arg = (AdPromotionsFragment) instance;
        arg.promotedAdViewModel = AppComponent.createTeamViewModel(component);
        arg.viewModelFactory = (PriveRaAdapterFactory) component.countryListProvider.get();
    }
}
