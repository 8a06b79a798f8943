package modules;

/**
 * Dagger module of the preferences kept in the key-value store (country, primary sport, satellites).
 * The component's factories only check it for null; it holds no state.
 */
public final class PreferencesModule {
}
