package modules;

/**
 * Dagger module of the Room database, its migrations and the analytics logger.
 * The component's factories only check it for null; it holds no state.
 */
public final class DatabaseModule {
}
