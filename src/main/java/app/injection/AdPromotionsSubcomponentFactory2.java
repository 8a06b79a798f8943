package app.injection;

import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;

public final class AdPromotionsSubcomponentFactory2 implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public AdPromotionsSubcomponentFactory2(AppComponent app) {
        appComponent = app;
    }

    /**
     * Creates an AdPromotionsInjector2 for one AdPromotionsFragment. A null fragment throws
     * NullPointerException at getClass.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        AdPromotionsFragment arg = (AdPromotionsFragment) instance;
        arg.getClass();
        return new AdPromotionsInjector2(appComponent);
    }
}
