package modules;

/**
 * Dagger module of the app-level helpers (favourite match notifications, ad cache, Firebase token).
 * The component's factories only check it for null; it holds no state.
 */
public final class UiModule {
}
