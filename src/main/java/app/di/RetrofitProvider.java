package app.di;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import converter.GsonConverterFactory;
import domain.common.DispatcherProvider;
import factory.Factory;
import http.HttpClient;
import http.HttpUrl;
import matches.MatchTextProvider;
import modules.AppModule;
import provider.Provider;
import app.preferences.ResourceManager;
import rest.BuiltInConverters;
import rest.CallAdapter;
import rest.CompletableFutureCallAdapterFactory;
import rest.DefaultCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.Retrofit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Id 0 builds Retrofit for the backend base URL from the client and Gson. Any other id builds
 * MatchTextProvider, reusing clientProvider for the dispatcher and gsonProvider for the resource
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
                HttpClient client = (HttpClient) clientProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(client, "okHttpClient");
                Intrinsics.checkNotNullParameter(gson, "gson");
                Platform platform = Platform.INSTANCE;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                // With a null base the string must be an absolute URL.
                urlBuilder.parse(null, "https://backend.example/");
                HttpUrl baseUrl = urlBuilder.build();
                List<String> pathSegments = baseUrl.pathSegments;
                // An empty last path segment means the base URL ends in '/': ".../api/" gives
                // ["api", ""] and passes, while ".../api" gives ["api"] and throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                converterFactories.add(new GsonConverterFactory(gson));
                // The same executor serves the default call adapter and is handed to Retrofit for
                // callbacks.
                Executor executor = platform.defaultCallbackExecutor();
                ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(executor);
                int defaultSupported = platform.isDefaultSupported ? 1 : 0;
                // When default methods are supported, the CompletableFuture adapter is placed
                // ahead of the default one; otherwise only the default adapter is added.
                adapterFactories.addAll(defaultSupported != 0 ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
                // The capacity counts the Gson factory, the built-in converters and, when
                // supported, the Optional one: 3 with default-method support, 2 without.
                ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + defaultSupported);
                // Order matters: built-in converters come first, then Gson, then Optional last.
                converters.add(new BuiltInConverters());
                converters.addAll(converterFactories);
                converters.addAll(defaultSupported != 0 ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
                // Both factory lists are passed as unmodifiable views, so they cannot be changed
                // through Retrofit.
                return new Retrofit(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories),
                        executor);
            }
            default: {
                AppModule appModule = (AppModule) module;
                DispatcherProvider dispatcherProvider = (DispatcherProvider) clientProvider.get();
                ResourceManager resourceManager = (ResourceManager) gsonProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
                return new MatchTextProvider(dispatcherProvider, resourceManager);
            }
        }
    }

}
