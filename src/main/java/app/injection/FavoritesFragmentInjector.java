/*
 * Fills a FavoritesFragment's mainViewModelFactory from the eventBus provider and its
 * analyticsLogger from preferencesProvider. Each field uses one get() per inject call.
 */
package app.injection;

import com.zendefen.presentation.features.favorite.FavoritesFragment;
import dagger.android.AndroidInjector;

public final class FavoritesFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public FavoritesFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    FavoritesFragment favoritesFragment = (FavoritesFragment) t;
    favoritesFragment.mainViewModelFactory = this.component.eventBus.get();
    favoritesFragment.analyticsLogger = this.component.preferencesProvider.get();
  }
}
