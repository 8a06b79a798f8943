/*
 * Takes only the app component. It checks that the target is a non-null TodayFragment and returns
 * a new TodayFragmentInjectorAlt.
 */
package app.injection;

import com.zendefen.presentation.features.today.TodayFragment;
import dagger.android.AndroidInjector;

public final class TodaySubcomponentFactoryAlt implements AndroidInjector.Factory {
  public final AppComponent component;

  public TodaySubcomponentFactoryAlt(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((TodayFragment) t).getClass();
    return new TodayFragmentInjectorAlt(this.component);
  }
}
