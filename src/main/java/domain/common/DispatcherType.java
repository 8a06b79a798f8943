/*
 * Abstract base with no members whose two final subclasses, IO and main provider, each expose one
 * shared static instance.
 */
package domain.common;

public abstract class DispatcherType {

    public static final class IoDispatcherProvider extends DispatcherType {
        public static final IoDispatcherProvider instance = new IoDispatcherProvider();
    }

    public static final class MainDispatcherProvider extends DispatcherType {
        public static final MainDispatcherProvider instance = new MainDispatcherProvider();
    }
}
