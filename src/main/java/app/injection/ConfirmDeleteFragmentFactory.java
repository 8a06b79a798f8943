package app.injection;

import app.favorites.ConfirmDeleteFragment;

import fe.a_2;

public final class ConfirmDeleteFragmentFactory implements a_2.a_3 {
  public ConfirmDeleteFragmentFactory(AppComponent appComponent) {
  }

  /**
   * The app component is unused; only the type check matters.
   */
  @Override
  public final a_2 a(Object instance) {
    ((ConfirmDeleteFragment) instance).getClass();
    return new he.w_2();
  }
}
