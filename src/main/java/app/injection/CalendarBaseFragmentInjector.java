/*
 * Fills both view model factory fields of a CalendarBaseFragment from the component's eventBus
 * provider. Each field comes from its own get() call.
 */
package app.injection;

import app.calendar.day.CalendarBaseFragment;
import dagger.android.AndroidInjector;

public final class CalendarBaseFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public CalendarBaseFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    CalendarBaseFragment calendarBaseFragment = (CalendarBaseFragment) t;
    calendarBaseFragment.mainViewModelFactory = this.component.eventBus.get();
    // Whether this is the same object as the line above depends on how the eventBus provider
    // scopes its instances.
    calendarBaseFragment.calendarViewModelFactory = this.component.eventBus.get();
  }
}
