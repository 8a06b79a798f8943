/*
 * Fills a CountryPickerFragment in two steps. Its view model comes from the static
 * AppComponent.countryPickerViewModel helper, and its countryPickerManager comes from the
 * component's provider.
 */
package app.injection;

import com.zendefen.presentation.features.settings.geo_location_local.CountryPickerFragment;
import dagger.android.AndroidInjector;

public final class CountryPickerFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public CountryPickerFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    CountryPickerFragment countryPickerFragment = (CountryPickerFragment) t;
    countryPickerFragment.viewModel = AppComponent.countryPickerViewModel(this.component);
    // This field is set after the view model, so an exception in the helper leaves it untouched.
    countryPickerFragment.countryPickerManager = this.component.countryPickerManager.get();
  }
}
