/*
 * Checks that the target is a non-null SortFragment, then returns a new HeadToHeadFragmentInjector
 * sharing the stored app component.
 */
package app.injection;

import features.today.SortFragment;
import dagger.android.AndroidInjector;

public final class HeadToHeadSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public HeadToHeadSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((SortFragment) t).getClass();
    return new HeadToHeadFragmentInjector(this.component);
  }
}
