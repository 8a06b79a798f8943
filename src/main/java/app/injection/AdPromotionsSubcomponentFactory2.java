/*
 * Creates a new AdPromotionsInjector2 for each AdPromotionsFragment. The constructor takes only
 * the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;

public final class AdPromotionsSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public AdPromotionsSubcomponentFactory2(AppComponent app) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        AdPromotionsFragment arg = (AdPromotionsFragment) instance;
        // Null check: a null fragment throws NullPointerException before an injector exists.
        arg.getClass();
        return new AdPromotionsInjector2(appComponent);
    }
}
