/*
 * Fills three TodayFragment fields. Both view model factories come from separate eventBus get()
 * calls, and analyticsLogger comes from preferencesProvider.
 */
package app.injection;

import com.zendefen.presentation.features.today.TodayFragment;
import dagger.android.AndroidInjector;

public final class TodayFragmentInjector2 implements AndroidInjector {
  public final AppComponent component;

  public TodayFragmentInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    TodayFragment todayFragment = (TodayFragment) t;
    todayFragment.mainViewModelFactory = this.component.eventBus.get();
    // This is a second get() on the same provider. Whether it matches the field above depends on
    // that provider's scoping.
    todayFragment.calendarViewModelFactory = this.component.eventBus.get();
    todayFragment.analyticsLogger = this.component.preferencesProvider.get();
  }
}
