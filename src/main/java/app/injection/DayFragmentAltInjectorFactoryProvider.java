/*
 * Each get() creates a new DayFragmentAltInjectorFactory from component.self. No instance is
 * cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class DayFragmentAltInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public DayFragmentAltInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DayFragmentAltInjectorFactory(this.component.self);
  }
}
