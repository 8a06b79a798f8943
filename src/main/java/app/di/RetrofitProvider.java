package app.di;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import domain.common.DispatcherProvider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import app.domain.MatchUseCases;
import modules.AppModule;
import javax.inject.Provider;
import app.preferences.ResourceManager;

/**
 * Id 0 builds Retrofit for the backend base URL from the client and Gson. Any other id builds
 * MatchUseCases, reusing clientProvider for the dispatcher and gsonProvider for the resource
 * manager.
 */
public final class RetrofitProvider implements Factory {
    public final Provider clientProvider;

    public final Provider gsonProvider;

    public final Object module;

    public final int switchId;

    public RetrofitProvider(Object module, Provider clientProvider, Provider gsonProvider, int i) {
        this.switchId = i;
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        int switchId = this.switchId;
        Provider gsonProvider = this.gsonProvider;
        Provider clientProvider = this.clientProvider;
        Object module = this.module;
        switch (switchId) {
            case 0: {
                AppModule appModule = (AppModule) module;
                OkHttpClient client = (OkHttpClient) clientProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(client, "okHttpClient");
                Intrinsics.checkNotNullParameter(gson, "gson");
                // The base URL is ServerSettings.baseUrl() and must end in '/'.
                return appModule.provideRetrofit(client, gson);
            }
            default: {
                AppModule appModule = (AppModule) module;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) clientProvider.get();
                ResourceManager resourceManager = (ResourceManager) gsonProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
                return new MatchUseCases(dispatcherProvider, resourceManager);
            }
        }
    }

}
