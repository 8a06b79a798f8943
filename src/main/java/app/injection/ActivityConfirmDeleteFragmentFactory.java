package app.injection;

import app.favorites.ConfirmDeleteFragment;

import fe.a_2;

public final class ActivityConfirmDeleteFragmentFactory implements a_2.a_3 {
  public ActivityConfirmDeleteFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
  }

  /**
   * Both constructor arguments are ignored, so the result depends only on the type check.
   */
  @Override
  public final a_2 a(Object instance) {
    ((ConfirmDeleteFragment) instance).getClass();
    return new gb.b_2();
  }
}
