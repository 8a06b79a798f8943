/*
 * Fills a SortFragment's mainViewModelFactory from the eventBus provider and its sortPreferences
 * from preferencesProvider. The cast rejects any other fragment type with ClassCastException.
 */
package app.injection;

import features.today.SortFragment;
import dagger.android.AndroidInjector;

public final class HeadToHeadFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public HeadToHeadFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    SortFragment sortFragment = (SortFragment) t;
    sortFragment.mainViewModelFactory = this.component.eventBus.get();
    sortFragment.sortPreferences = this.component.preferencesProvider.get();
  }
}
