/*
 * Checks that the target is a non-null CountryPickerFragment, then returns a new
 * CountryPickerFragmentInjector bound to the app component.
 */
package app.injection;

import com.zendefen.presentation.features.settings.geo_location_local.CountryPickerFragment;
import dagger.android.AndroidInjector;

public final class CountryPickerSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The activity component argument is not stored. The injector only ever sees the app component.
   */
  public CountryPickerSubcomponentFactory(AppComponent component, ActivityComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((CountryPickerFragment) t).getClass();
    return new CountryPickerFragmentInjector(this.component);
  }
}
