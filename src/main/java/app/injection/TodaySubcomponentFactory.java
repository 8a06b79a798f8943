/*
 * Checks that the target is a non-null TodayFragment, then returns a new TodayFragmentInjector2 on
 * the app component.
 */
package app.injection;

import com.zendefen.presentation.features.today.TodayFragment;
import dagger.android.AndroidInjector;

public final class TodaySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The activity component argument is dropped.
   */
  public TodaySubcomponentFactory(AppComponent component, ActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((TodayFragment) t).getClass();
    return new TodayFragmentInjector2(this.component);
  }
}
