package modules;

/**
 * Dagger module of the app's use cases, view models and remote API stack.
 * The component's factories only check it for null; it holds no state.
 */
public final class AppModule {
}
