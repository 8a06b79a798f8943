/*
 * Fixed set of purchase states that carry no data; each subclass exposes one shared instance, so
 * callers can test by identity or by type.
 */
package app.premium;

public abstract class PurchaseState {

    public static final class Idle extends PurchaseState {
        /**
         * The implicit public constructors still allow other instances, and those fail identity
         * checks against these.
         */
        public static final Idle instance = new Idle();
    }

    public static final class Loading extends PurchaseState {
        public static final Loading instance = new Loading();
    }

    public static final class Success extends PurchaseState {
        public static final Success instance = new Success();
    }

    public static final class Error extends PurchaseState {
        public static final Error instance = new Error();
    }

    public static final class Cancelled extends PurchaseState {
        public static final Cancelled instance = new Cancelled();
    }

    public static final class Initial extends PurchaseState {
        public static final Initial instance = new Initial();
    }
}
