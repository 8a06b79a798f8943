/*
 * Wires two unrelated objects behind one Factory: the HTTP client that sends the app's requests,
 * and a country picker view model. Each constructor fixes switchId. get() reads the three fields
 * into locals and casts them to the types its branch expects, so a provider built with the wrong
 * constructor fails with ClassCastException at get().
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import domain.common.DispatcherProvider;
import app.country.CountryPickerViewModel;
import app.country.CountryRepository;
import dagger.internal.Factory;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import modules.AppModule;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Id 0 builds the HttpClient, and id 1 builds the country picker's view model. Field names follow case 0;
 * for id 1 the fields hold the dispatcher, country repository and view model providers.
 */
public final class OkHttpClientProvider implements Factory {
    public final Provider loggingInterceptorProvider;

    public final Object moduleOrClientProvider;

    public final Provider interceptorProvider;

    public final int switchId;

    public OkHttpClientProvider(AppModule module, Provider interceptorProvider, Provider loggingInterceptorProvider) {
        this.switchId = 0;
        this.moduleOrClientProvider = module;
        this.interceptorProvider = interceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public OkHttpClientProvider(Provider dispatcherProviderProvider, Provider countryRepositoryProvider, Provider countryPickerViewModelProvider) {
        this.switchId = 1;
        this.interceptorProvider = dispatcherProviderProvider;
        this.loggingInterceptorProvider = countryRepositoryProvider;
        this.moduleOrClientProvider = countryPickerViewModelProvider;
    }

    @Override
    public  Object get() {
        int switchId = this.switchId;
        Provider loggingInterceptorProvider = this.loggingInterceptorProvider;
        Provider interceptorProvider = this.interceptorProvider;
        Object moduleOrClientProvider = this.moduleOrClientProvider;
        switch (switchId) {
            case 0:
                AppModule appModule = (AppModule) moduleOrClientProvider;
                Interceptor interceptor = (Interceptor) interceptorProvider.get();
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) loggingInterceptorProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // interceptors() registers an application interceptor, which runs once per call
                // before redirects and retries. An injected interceptor such as
                // LocaleUrlInterceptor can therefore rewrite the URL before the request is sent.
                builder.interceptors().add(interceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                // Connect and read attempts each give up after 30 seconds; the write and call
                // timeouts keep the OkHttp defaults.
                builder.connectTimeout(30, unit);
                builder.readTimeout(30, unit);
                // MODERN_TLS covers https endpoints and CLEARTEXT allows plain http, such as the
                // http feed address that LocaleUrlInterceptor switches to. Without CLEARTEXT,
                // those calls would fail.
                List specs = Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
                builder.connectionSpecs(specs);
                return builder.build();
            default:
                // The fully qualified name tells this class apart from the imported
                // app.country.CountryPickerViewModel, which is passed here as the third argument.
                app.countrypicker.CountryPickerViewModel countryPickerInteractor = new app.countrypicker.CountryPickerViewModel(
                        (DispatcherProvider) interceptorProvider.get(),
                        (CountryRepository) loggingInterceptorProvider.get(),
                        (CountryPickerViewModel) ((Provider) moduleOrClientProvider).get());
                return countryPickerInteractor;
        }
    }

}
