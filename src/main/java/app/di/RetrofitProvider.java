/*
 * Holds the network wiring for Retrofit alongside a match use case. The branch is picked by the
 * int passed to the constructor, and every get() builds a new object after casting the raw module
 * and providers.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import domain.common.DispatcherProvider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import app.domain.MatchUseCases;
import modules.AppModule;
import javax.inject.Provider;
import app.preferences.ResourceManager;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;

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
                // HttpUrl.get throws IllegalArgumentException if the configured string is not a
                // valid http or https URL.
                HttpUrl baseUrl = HttpUrl.get(ServerSettings.baseUrl());
                List<String> pathSegments = baseUrl.pathSegments();
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                // The Gson converter is the only one added, so request and response bodies of
                // ordinary types go through the injected Gson.
                return new Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).build();
            }
            default: {
                AppModule appModule = (AppModule) module;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) clientProvider.get();
                ResourceManager resourceManager = (ResourceManager) gsonProvider.get();
                // getClass() null-checks the module before the Kotlin checks reject null
                // dependencies.
                appModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
                return new MatchUseCases(dispatcherProvider, resourceManager);
            }
        }
    }

}
