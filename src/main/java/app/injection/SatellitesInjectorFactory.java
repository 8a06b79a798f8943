/*
 * Accepts a SatellitesFragment in create() and returns a new SatellitesFragmentInjector over the
 * stored AppComponent; the cast and getClass() throw on a wrong type or null before one is built.
 */
package app.injection;

import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;
import dagger.android.AndroidInjector;

public final class SatellitesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SatellitesInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((SatellitesFragment) obj).getClass();
        return new SatellitesFragmentInjector(this.appComponent);
    }
}
