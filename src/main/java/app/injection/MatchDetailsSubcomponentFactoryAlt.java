/*
 * Takes only the app component. It checks that the target is a non-null MatchDetailsFragment and
 * returns a new MatchDetailsFragmentInjectorAlt.
 */
package app.injection;

import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import dagger.android.AndroidInjector;

public final class MatchDetailsSubcomponentFactoryAlt implements AndroidInjector.Factory {
  public final AppComponent component;

  public MatchDetailsSubcomponentFactoryAlt(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((MatchDetailsFragment) t).getClass();
    return new MatchDetailsFragmentInjectorAlt(this.component);
  }
}
