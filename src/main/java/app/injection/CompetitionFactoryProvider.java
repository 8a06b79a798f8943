/*
 * Builds a new ProSubcomponentFactory on every get. ActivityComponent registers it under
 * WeekFragment, so week fragments end up with ProInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class CompetitionFactoryProvider implements Provider<Object> {
    public final ActivityComponent holder;

    public CompetitionFactoryProvider(ActivityComponent app) {
        holder = app;
    }

    @Override
    public final Object get() {
        return new ProSubcomponentFactory(holder.appComponent, holder.self);
    }
}
