/*
 * Creates a new ProInjector2 for each WeekFragment. Unlike ProSubcomponentFactory, it takes no
 * activity holder.
 */
package app.injection;

import dagger.android.AndroidInjector;
import features.today.WeekFragment;

public final class ProSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ProSubcomponentFactory2(AppComponent app) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        WeekFragment arg = (WeekFragment) instance;
        // Null check: a null fragment throws NullPointerException here.
        arg.getClass();
        return new ProInjector2(appComponent);
    }
}
