/*
 * Checks that the target is a CalendarBaseFragment, then returns a new
 * CalendarBaseFragmentInjector on the app component.
 */
package app.injection;

import app.calendar.day.CalendarBaseFragment;
import dagger.android.AndroidInjector;

public final class CalendarBaseSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The activity component is accepted but not kept. Only the app component reaches the injector.
   */
  public CalendarBaseSubcomponentFactory(AppComponent component, ActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((CalendarBaseFragment) t).getClass();
    return new CalendarBaseFragmentInjector(this.component);
  }
}
