package modules;

/**
 * The app's Dagger module. The switch factories in app/di take it as their target and build the
 * backend client themselves: LoggingProvider, OkHttpClientProvider, GsonProvider, RetrofitProvider,
 * ApiServiceProvider and InterceptorProvider (id 0).
 */
public class AppModule {
}
