/*
 * Makes the same type check as the two-argument factory, but takes only the app component and
 * returns CalendarBaseFragmentInjectorAlt.
 */
package app.injection;

import app.calendar.day.CalendarBaseFragment;
import dagger.android.AndroidInjector;

public final class CalendarBaseSubcomponentFactoryAlt implements AndroidInjector.Factory {
  public final AppComponent component;

  public CalendarBaseSubcomponentFactoryAlt(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((CalendarBaseFragment) t).getClass();
    return new CalendarBaseFragmentInjectorAlt(this.component);
  }
}
