/*
 * Factory that ignores both components it is given and returns an injector that does nothing to a
 * ConfirmDeleteFragment.
 */
package app.injection;

import app.favorites.ConfirmDeleteFragment;

import dagger.android.AndroidInjector;

public final class ActivityConfirmDeleteFragmentFactory implements AndroidInjector.Factory {
  public ActivityConfirmDeleteFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ConfirmDeleteFragment) instance).getClass();
    // The cast just above rejects any instance that is not a ConfirmDeleteFragment.
    return target -> { };
  }
}
