package modules;

/**
 * Dagger module of the key-value store, the date formatter and the string resources.
 * The component's factories only check it for null; it holds no state.
 */
public final class LocalModule {
}
