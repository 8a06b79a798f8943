/*
 * Dagger factory that builds a new SportEventRepository on each get() call, taking one value from
 * each of its four typed providers. The providers are read in constructor order, and the
 * repository's own null checks reject any null they return.
 */
package app.data.injection;

import app.preferences.GeoDataPreference;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;
import javax.inject.Provider;

public final class SportEventRepositoryFactory implements Factory {
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<RestApi> restApi;
    public final Provider<GeoDataPreference> countryPicker;
    public final Provider<LocalizedFormatter> timeFormatter;

    public SportEventRepositoryFactory(Provider<DispatcherProvider> dispatcherProvider, Provider<RestApi> restApi, Provider<GeoDataPreference> countryPicker, Provider<LocalizedFormatter> timeFormatter) {
        this.dispatcherProvider = dispatcherProvider;
        this.restApi = restApi;
        this.countryPicker = countryPicker;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public final Object get() {
        // Each provider is read once per get(), so a provider that creates new objects gives each
        // repository its own collaborators.
        DispatcherProvider dispatcherProvider = this.dispatcherProvider.get();
        RestApi restApi = this.restApi.get();
        GeoDataPreference countryPicker = this.countryPicker.get();
        LocalizedFormatter timeFormatter = this.timeFormatter.get();
        return new SportEventRepository(dispatcherProvider, restApi, countryPicker, timeFormatter);
    }
}
