/*
 * Factory that ignores its component, checks that the instance is a ConfirmDeleteFragment, and
 * returns an injector that sets nothing.
 */
package app.injection;

import app.favorites.ConfirmDeleteFragment;

import dagger.android.AndroidInjector;

public final class ConfirmDeleteFragmentFactory implements AndroidInjector.Factory {
  public ConfirmDeleteFragmentFactory(AppComponent appComponent) {
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ConfirmDeleteFragment) instance).getClass();
    return target -> { };
  }
}
