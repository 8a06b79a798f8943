/*
 * Creates a new ProInjector for each WeekFragment, bound to the app component only.
 * CompetitionFactoryProvider builds this factory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import features.today.WeekFragment;

public final class ProSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ProSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        WeekFragment arg = (WeekFragment) instance;
        // Null check: a null fragment throws before the injector is created.
        arg.getClass();
        return new ProInjector(appComponent);
    }
}
