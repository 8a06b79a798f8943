/*
 * Builds a new TeamMatchesSubcomponentFactory on every get. ActivityComponent registers it under
 * TeamMatchesFragment.
 */
package app.injection;

import javax.inject.Provider;

public final class LeagueFactoryProvider implements Provider<Object> {
    public final ActivityComponent holder;

    public LeagueFactoryProvider(ActivityComponent app) {
        holder = app;
    }

    @Override
    public final Object get() {
        return new TeamMatchesSubcomponentFactory(holder.appComponent, holder.self);
    }
}
