/*
 * Checks that the target is a non-null MatchDetailsFragment, then returns a new
 * MatchDetailsFragmentInjector on the app component.
 */
package app.injection;

import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import dagger.android.AndroidInjector;

public final class MatchDetailsSubcomponentFactory3 implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The activity component argument is accepted but dropped.
   */
  public MatchDetailsSubcomponentFactory3(AppComponent component, ActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((MatchDetailsFragment) t).getClass();
    return new MatchDetailsFragmentInjector(this.component);
  }
}
