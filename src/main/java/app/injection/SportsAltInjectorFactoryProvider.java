/*
 * Provider that returns a new SportsAltInjectorFactory on every get() call, built from the app
 * component's self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class SportsAltInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public SportsAltInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new SportsAltInjectorFactory(appComponent.self);
    }
}
