/*
 * Holds the geo-data preference object it is given, rejecting null at construction, and exposes it
 * as a public final field.
 */
package app.country;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.GeoDataPreference;

public final class CountryPickerViewModel {
    public final GeoDataPreference countryPickerManager;

    public CountryPickerViewModel(GeoDataPreference geoDataPreference) {
        Intrinsics.checkNotNullParameter(geoDataPreference, "countryPickerManager");
        this.countryPickerManager = geoDataPreference;
    }
}
