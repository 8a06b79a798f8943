/*
 * Provider that returns a new LeagueFragmentSubcomponentFactory on every get() call, built from
 * the app component's self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class LeagueFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public LeagueFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new LeagueFragmentSubcomponentFactory(appComponent.self);
    }
}
