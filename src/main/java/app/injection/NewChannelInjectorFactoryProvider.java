/*
 * Each get() creates a new NewChannelInjectorFactory from component.self. Nothing is cached
 * between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class NewChannelInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public NewChannelInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NewChannelInjectorFactory(this.component.self);
  }
}
