/*
 * Gives an AdPromotionsFragment a promotions view model from an AppComponent helper and an ad unit
 * manager from a shared provider. AdPromotionsSubcomponentFactory creates one injector per
 * fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;

public final class AdPromotionsInjector implements AndroidInjector {
    public final AppComponent component;

    public AdPromotionsInjector(AppComponent app) {
        component = app;
    }

    /**
     * promotedAdViewModel is newly built per injection. adUnitManager comes from
     * countryListProvider.
     */
    @Override
    public final void inject(Object instance) {
        // A fragment of any other type fails this cast before any field changes.
        AdPromotionsFragment arg = (AdPromotionsFragment) instance;
        arg.promotedAdViewModel = AppComponent.promotionsViewModel(component);
        arg.adUnitManager = component.countryListProvider.get();
    }
}
