package modules;

import app.data.injection.RestApi;
import app.di.ServerSettings;
import com.google.gson.Gson;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Dagger module. The switch factories in app/di build the backend client through it:
 * LoggingProvider, OkHttpClientProvider, RetrofitProvider and ApiServiceProvider (id 0) call the
 * provide methods below; GsonProvider and InterceptorProvider build theirs in place.
 */
public class AppModule {

    /** Logs whole requests and responses (level BODY). */
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * Every call passes through the URL-rewriting interceptor. The logging interceptor is taken
     * but not added. CLEARTEXT is listed so that plain http URLs connect alongside TLS.
     */
    public final OkHttpClient provideOkHttpClient(Interceptor interceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .build();
    }

    /** Retrofit for the backend base URL (ServerSettings.baseUrl()), reading JSON with Gson. */
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(ServerSettings.baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public final RestApi provideRestApi(Retrofit retrofit) {
        return retrofit.create(RestApi.class);
    }
}
