/*
 * Creates a new AdPromotionsInjector for each AdPromotionsFragment. Of its two constructor
 * arguments, only the app component is kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;

public final class AdPromotionsSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public AdPromotionsSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        AdPromotionsFragment arg = (AdPromotionsFragment) instance;
        // Null check: a null fragment passes the cast but throws NullPointerException here.
        arg.getClass();
        return new AdPromotionsInjector(appComponent);
    }
}
