/*
 * Builds a new FavoritesSubcomponentFactory on every get, passing the holder's app component and
 * self. ActivityComponent registers it under FavoritesFragment.
 */
package app.injection;

import javax.inject.Provider;

public final class MatchesFactoryProvider implements Provider<Object> {
    public final ActivityComponent holder;

    public MatchesFactoryProvider(ActivityComponent app) {
        holder = app;
    }

    @Override
    public final Object get() {
        return new FavoritesSubcomponentFactory(holder.appComponent, holder.self);
    }
}
