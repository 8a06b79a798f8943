/*
 * Factory whose create accepts only a BottomSheetFragment, because the cast fails otherwise, and
 * returns an injector that sets nothing.
 */
package app.injection;

import app.favorites.BottomSheetFragment;


import dagger.android.AndroidInjector;

public final class AdsModuleFactory implements AndroidInjector.Factory {
  public AdsModuleFactory(AppComponent appComponent) {
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((BottomSheetFragment) instance).getClass();
    return target -> { };
  }
}
