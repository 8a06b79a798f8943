/*
 * Holds the satellite-list use case and a lazily created LiveData for the list. The holder is
 * built once per view model, while the LiveData itself exists only after the first read of
 * satellites.getValue().
 */
package app.satellites2;

import app.favorites.BaseViewModel;

import app.satellites.GetSatellitesUseCase;

import domain.common.DispatcherProvider;

import androidx.lifecycle.MutableLiveData;
import app.satellites.Satellite2;
import java.util.List;
import kotlin.Lazy;

public final class SatellitesViewModel extends BaseViewModel {
    public final GetSatellitesUseCase getSatellites;
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still get one shared
     * instance.
     */
    public final Lazy<MutableLiveData<List<Satellite2>>> satellites;

    public SatellitesViewModel(
            DispatcherProvider dispatcherProvider,
            GetSatellitesUseCase getSatellites
    ) {
        super(dispatcherProvider);
        this.getSatellites = getSatellites;
        SatellitesStateFactory factory = SatellitesStateFactory.INSTANCE;
        // The factory is passed in, not a value, so the holder gets its content from factory.invoke().
        satellites = kotlin.LazyKt.lazy(factory);
    }
}
