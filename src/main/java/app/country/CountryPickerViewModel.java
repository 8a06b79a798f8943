package app.country;

import ag.k_2;

import app.preferences.GeoDataPreference;

public final class CountryPickerViewModel {
    public final GeoDataPreference countryPickerManager;

    /**
     * The view model holds only the geo data preference and no other state.
     */
    public CountryPickerViewModel(GeoDataPreference geoDataPreference) {
        k_2.f(geoDataPreference, "countryPickerManager");
        this.countryPickerManager = geoDataPreference;
    }
}
