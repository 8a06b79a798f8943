/*
 * Checks that the target is a non-null BottomSheetFragment, then returns an injector whose inject
 * sets nothing. Neither constructor argument is stored.
 */
package app.injection;

import app.favorites.BottomSheetFragment;
import dagger.android.AndroidInjector;

public final class AdsSubcomponentFactory implements AndroidInjector.Factory {
  public AdsSubcomponentFactory(AppComponent component, ActivityComponent activityComponent) {
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((BottomSheetFragment) t).getClass();
    return target -> { };
  }
}
