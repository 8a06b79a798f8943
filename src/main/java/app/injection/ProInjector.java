/*
 * Fills a WeekFragment with two view model factories, an analytics logger and a newly built
 * DayPositionViewModel. ProSubcomponentFactory creates this injector, reached from
 * ActivityComponent's WeekFragment entry.
 */
package app.injection;

import dagger.android.AndroidInjector;
import features.today.DayPositionViewModel;
import features.today.WeekFragment;
import app.calendardate.CheckedDispatcherHolder;
import domain.common.DispatcherProvider;

public final class ProInjector implements AndroidInjector {
    public final AppComponent component;

    public ProInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        WeekFragment arg = (WeekFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
        // calendarViewFactory comes from a second eventBus.get. Whether it shares an object with
        // mainViewModelFactory depends on that provider's scope.
        arg.calendarViewFactory = component.eventBus.get();
        arg.analyticsLogger = component.preferencesProvider.get();
        // There are two dispatcher gets: the first goes to the view model, the second into
        // CheckedDispatcherHolder.
        Object appContextHelper = (DispatcherProvider) component.dispatcherProvider.get();
        Object alarmScheduler = (DispatcherProvider) component.dispatcherProvider.get();
        // Null check on appModule: a null module throws before the holder is built.
        component.appModule.getClass();
        Object listUpdateHandler = new CheckedDispatcherHolder((DispatcherProvider) alarmScheduler);
        // The argument order is the dispatcher, then the holder. Each injection replaces
        // weekDaysViewModel with a new instance.
        DayPositionViewModel instance2 = new DayPositionViewModel((DispatcherProvider) appContextHelper, (CheckedDispatcherHolder) listUpdateHandler);
        arg.weekDaysViewModel = instance2;
    }
}
