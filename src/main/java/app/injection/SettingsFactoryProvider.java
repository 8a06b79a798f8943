/*
 * Builds a new SettingsSubcomponentFactory on every get. ActivityComponent registers it under
 * SettingsFragment, so settings injection reaches SettingsInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class SettingsFactoryProvider implements Provider<Object> {
    public final ActivityComponent holder;

    public SettingsFactoryProvider(ActivityComponent app) {
        holder = app;
    }

    @Override
    public final Object get() {
        return new SettingsSubcomponentFactory(holder.appComponent, holder.self);
    }
}
