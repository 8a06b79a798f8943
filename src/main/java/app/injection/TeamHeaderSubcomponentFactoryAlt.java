package app.injection;

import zensatro.presentation.ZensaTroFragment;
import dagger.android.AndroidInjector;

public final class TeamHeaderSubcomponentFactoryAlt implements AndroidInjector.Factory {
  public final AppComponent component;

  public TeamHeaderSubcomponentFactoryAlt(AppComponent component) {
    this.component = component;
  }

  /**
   * Throws ClassCastException unless t is a ZensaTroFragment, or NullPointerException
   * if t is null. This factory returns the Alt injector.
   */
  @Override
  public final AndroidInjector create(Object t) {
    ((ZensaTroFragment) t).getClass();
    return new TeamHeaderFragmentInjectorAlt(this.component);
  }
}
