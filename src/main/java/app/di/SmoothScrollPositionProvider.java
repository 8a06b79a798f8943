/*
 * Builds one of two dispatcher-based use cases per get() call. Id 0 pairs the dispatcher with a
 * TimeFormatter to make GetSmoothScrollPosition, and any other id pairs it with a
 * SatelliteRepository to make GetSatellitesUseCase. Both ids take the module as an AppModule and
 * use it only for a null check.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import com.zendefen.domain.feature.today.GetSmoothScrollPosition;
import domain.common.DispatcherProvider;
import core.TimeFormatter;
import dagger.internal.Factory;
import modules.AppModule;
import javax.inject.Provider;
import app.satellites.GetSatellitesUseCase;
import app.satellites.SatelliteRepository;

public final class SmoothScrollPositionProvider implements Factory {
    public final int switchId;
    public final AppModule module;

    /**
     * This provider yields a TimeFormatter only for id 0. For any other id it must yield a
     * SatelliteRepository, or the cast in get() throws ClassCastException.
     */
    public final Provider timeFormatterProvider;

    public final Provider dispatcherProviderProvider;

    public SmoothScrollPositionProvider(AppModule module, Provider dispatcherProviderProvider, Provider timeFormatterProvider, int i) {
        this.switchId = i;
        this.module = module;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    @Override
    public Object get() {
        switch (this.switchId) {
            case 0: {
                AppModule appModule = this.module;
                // Both providers are read before the null checks, so each upstream get() runs even
                // if the other returns null. The Kotlin checks then fail and name the parameter.
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.dispatcherProviderProvider.get();
                TimeFormatter timeFormatter = (TimeFormatter) this.timeFormatterProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
                return new GetSmoothScrollPosition(dispatcherProvider, timeFormatter);
            }
            default: {
                AppModule appModule = this.module;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.dispatcherProviderProvider.get();
                SatelliteRepository satellitesRepository = (SatelliteRepository) this.timeFormatterProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(satellitesRepository, "satellitesRepository");
                return new GetSatellitesUseCase(dispatcherProvider, satellitesRepository);
            }
        }
    }

}
