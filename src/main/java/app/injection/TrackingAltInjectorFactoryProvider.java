/*
 * Each get() creates a new TrackingAltInjectorFactory from component.self. Nothing is cached
 * between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class TrackingAltInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public TrackingAltInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TrackingAltInjectorFactory(this.component.self);
  }
}
