package app.injection;

import app.favorites.BottomSheetFragment;

import com.google.android.gms.internal.ads.cn0;

import dagger.android.AndroidInjector;

/**
 * Instantiation ignores the component, so every factory instance behaves alike.
 */
public final class AdsModuleFactory implements AndroidInjector.Factory {
  public AdsModuleFactory(AppComponent appComponent) {
  }

  /**
   * The cast makes any instance other than a BottomSheetFragment throw ClassCastException.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((BottomSheetFragment) instance).getClass();
    return new cn0();
  }
}
