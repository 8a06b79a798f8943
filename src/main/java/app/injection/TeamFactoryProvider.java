/*
 * Builds a new ChannelFragmentFactory on every get, from the holder's app component and self.
 * ActivityComponent maps it to FavoriteMatchesFragment.
 */
package app.injection;

import javax.inject.Provider;

public final class TeamFactoryProvider implements Provider<Object> {
    public final ActivityComponent holder;

    public TeamFactoryProvider(ActivityComponent app) {
        holder = app;
    }

    @Override
    public final Object get() {
        return new ChannelFragmentFactory(holder.appComponent, holder.self);
    }
}
