/*
 * Takes only the app component. It checks that the target is a non-null FavoritesFragment and
 * returns a new FavoritesFragmentInjectorAlt.
 */
package app.injection;

import com.zendefen.presentation.features.favorite.FavoritesFragment;
import dagger.android.AndroidInjector;

public final class FavoritesSubcomponentFactoryAlt implements AndroidInjector.Factory {
  public final AppComponent component;

  public FavoritesSubcomponentFactoryAlt(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((FavoritesFragment) t).getClass();
    return new FavoritesFragmentInjectorAlt(this.component);
  }
}
