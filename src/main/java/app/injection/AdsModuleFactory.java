package app.injection;

import app.favorites.BottomSheetFragment;

import com.google.android.gms.internal.ads.cn0;

import fe.a_2;

/**
 * Instantiation ignores the component, so every factory instance behaves alike.
 */
public final class AdsModuleFactory implements a_2.a_3 {
  public AdsModuleFactory(AppComponent appComponent) {
  }

  /**
   * The cast makes any instance other than a BottomSheetFragment throw ClassCastException.
   */
  @Override
  public final a_2 a(Object instance) {
    ((BottomSheetFragment) instance).getClass();
    return new cn0();
  }
}
