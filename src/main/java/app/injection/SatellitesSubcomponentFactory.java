package app.injection;

import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

public final class SatellitesSubcomponentFactory implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public SatellitesSubcomponentFactory(AppComponent app) {
        appComponent = app;
    }

    /**
     * Creates a SatellitesFragmentInjector2 for one SatellitesFragment. A null fragment throws
     * NullPointerException before the injector exists.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        SatellitesFragment arg = (SatellitesFragment) instance;
        arg.getClass();
        return new SatellitesFragmentInjector2(appComponent);
    }
}
