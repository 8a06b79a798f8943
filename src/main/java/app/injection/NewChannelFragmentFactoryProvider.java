/*
 * Each get() builds a new NewChannelFragmentFactory from the held activity component's
 * appComponent and self fields, read at call time.
 */
package app.injection;

import javax.inject.Provider;

public final class NewChannelFragmentFactoryProvider implements Provider<Object> {
  public final ActivityComponent holder;

  public NewChannelFragmentFactoryProvider(ActivityComponent holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    ActivityComponent activityComponent = this.holder;
    return new NewChannelFragmentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
