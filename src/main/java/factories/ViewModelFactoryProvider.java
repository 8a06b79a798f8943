/*
 * A Dagger factory that builds a new ViewModelFactory on each get(), passing it the map of view
 * model classes to providers that the map provider holds at that moment.
 */
package factories;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    public ViewModelFactoryProvider(MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapProvider) {
        this.viewModelProviders = mapProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ViewModelFactory(this.viewModelProviders.get());
    }
}
