package app.injection;

import zensatro.presentation.ZensaTroFragment;
import dagger.android.AndroidInjector;

public final class TeamHeaderSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public TeamHeaderSubcomponentFactory(AppComponent component, ActivityComponent activityComponent) {
    this.component = component;
  }

  /**
   * Throws ClassCastException unless t is a ZensaTroFragment, or NullPointerException
   * if t is null. The injector receives only the component.
   */
  @Override
  public final AndroidInjector create(Object t) {
    ((ZensaTroFragment) t).getClass();
    return new TeamHeaderFragmentInjector(this.component);
  }
}
