/*
 * Builds a new StatsInjectorFactory on every get, from the holder's app component and self.
 * ActivityComponent registers it for FavoriteTeamsFragment.
 */
package app.injection;

import javax.inject.Provider;

public final class ChannelsFactoryProvider implements Provider<Object> {
    public final ActivityComponent holder;

    public ChannelsFactoryProvider(ActivityComponent app) {
        holder = app;
    }

    @Override
    public final Object get() {
        return new StatsInjectorFactory(holder.appComponent, holder.self);
    }
}
