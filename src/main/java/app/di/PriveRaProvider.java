package app.di;

import kotlin.jvm.internal.Intrinsics;
import com.zendefen.data.feature.sport_ranks.RemotePriveRaDataRepositoryImpl_Factory;
import domain.common.DispatcherProvider;
import dagger.internal.Factory;
import modules.AppModule;
import javax.inject.Provider;
import app.preferences.ResourceManager;
import app.privera.GetPriveRa;
import app.privera.PriveRaSource;

/**
 * Builds a new PriveRaInteractor on each get() from a dispatcher, the repository and the
 * resource manager.
 */
public final class PriveRaProvider implements Factory {
    public final AppModule module;
    public final Provider<DispatcherProvider> dispatcherProviderProvider;

    public final Provider<PriveRaSource> repositoryProvider;

    public final Provider<ResourceManager> resourceManagerProvider;

    public PriveRaProvider(AppModule module, Provider dispatcherProvider, RemotePriveRaDataRepositoryImpl_Factory priveRaRepositoryProvider, Provider resourceManagerProvider) {
        this.module = module;
        this.dispatcherProviderProvider = dispatcherProvider;
        // The cast through raw Provider is unchecked. If the factory yields something other than a
        // PriveRaRepository, the failure surfaces as ClassCastException in get(), not here.
        this.repositoryProvider = (Provider<PriveRaSource>) (Provider) priveRaRepositoryProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved before the module null check, so they run even when module is
        // null.
        DispatcherProvider dispatcherProvider = this.dispatcherProviderProvider.get();
        PriveRaSource priveRaRepository = this.repositoryProvider.get();
        ResourceManager resourceManager = this.resourceManagerProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(priveRaRepository, "priveRaRepository");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        return new GetPriveRa(dispatcherProvider, priveRaRepository, resourceManager);
    }
}
