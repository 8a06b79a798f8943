/*
 * Wires a WeekFragment the same way as ProInjector but is created by ProSubcomponentFactory2. It
 * sets two factories from eventBus, the analytics logger, and a fresh DayPositionViewModel on each
 * injection.
 */
package app.injection;

import dagger.android.AndroidInjector;
import features.today.DayPositionViewModel;
import features.today.WeekFragment;
import app.calendardate.CheckedDispatcherHolder;
import domain.common.DispatcherProvider;

public final class ProInjector2 implements AndroidInjector {
    public final AppComponent component;

    public ProInjector2(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        WeekFragment arg = (WeekFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
        arg.calendarViewFactory = component.eventBus.get();
        arg.analyticsLogger = component.preferencesProvider.get();
        Object appContextHelper = (DispatcherProvider) component.dispatcherProvider.get();
        Object alarmScheduler = (DispatcherProvider) component.dispatcherProvider.get();
        component.appModule.getClass();
        Object listUpdateHandler = new CheckedDispatcherHolder((DispatcherProvider) alarmScheduler);
        DayPositionViewModel instance2 = new DayPositionViewModel((DispatcherProvider) appContextHelper, (CheckedDispatcherHolder) listUpdateHandler);
        arg.weekDaysViewModel = instance2;
    }
}
