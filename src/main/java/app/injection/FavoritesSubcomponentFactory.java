/*
 * Checks that the target is a non-null FavoritesFragment, then returns a new
 * FavoritesFragmentInjector bound to the app component.
 */
package app.injection;

import com.zendefen.presentation.features.favorite.FavoritesFragment;
import dagger.android.AndroidInjector;

public final class FavoritesSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The activity component argument is accepted but not kept.
   */
  public FavoritesSubcomponentFactory(AppComponent component, ActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((FavoritesFragment) t).getClass();
    return new FavoritesFragmentInjector(this.component);
  }
}
