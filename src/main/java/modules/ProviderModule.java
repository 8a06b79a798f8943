package modules;

/**
 * Dagger module of the coroutine dispatchers.
 * The component's factories only check it for null; it holds no state.
 */
public final class ProviderModule {
}
