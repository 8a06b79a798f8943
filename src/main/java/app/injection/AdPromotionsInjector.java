package app.injection;

import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;

public final class AdPromotionsInjector implements fe.a_2 {
    public final AppComponent component;

    public AdPromotionsInjector(AppComponent app) {
        component = app;
    }

    /**
     * promotedAdViewModel is newly built per injection. viewModelFactory comes from
     * countryListProvider and must be a PriveRaAdapterFactory.
     */
    @Override
    public final void b(Object instance) {
        AdPromotionsFragment arg = (AdPromotionsFragment) instance;
        arg.promotedAdViewModel = AppComponent.createTeamViewModel(component);
        arg.viewModelFactory = (PriveRaAdapterFactory) component.countryListProvider.get();
    }
}
