/*
 * Takes only the app component. It checks that the target is a non-null CountryPickerFragment and
 * returns a new CountryPickerFragmentInjectorAlt.
 */
package app.injection;

import com.zendefen.presentation.features.settings.geo_location_local.CountryPickerFragment;
import dagger.android.AndroidInjector;

public final class CountryPickerSubcomponentFactoryAlt implements AndroidInjector.Factory {
  public final AppComponent component;

  public CountryPickerSubcomponentFactoryAlt(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((CountryPickerFragment) t).getClass();
    return new CountryPickerFragmentInjectorAlt(this.component);
  }
}
