/*
 * A closed set of scheduling failure kinds, each a single shared instance that can be thrown or
 * compared by identity. Because each instance is made once, its stack trace points to class
 * initialisation, not to where it is thrown.
 */
package errors;

public abstract class SchedulingException extends Exception {

    public static final class CancelledFailure extends SchedulingException {
        public static final CancelledFailure INSTANCE = new CancelledFailure();
    }

    public static final class PermanentFailure extends SchedulingException {
        public static final PermanentFailure INSTANCE = new PermanentFailure();
    }

    public static final class RetryFailure extends SchedulingException {
        public static final RetryFailure INSTANCE = new RetryFailure();
    }

    public static final class UnknownFailure extends SchedulingException {
        public static final UnknownFailure INSTANCE = new UnknownFailure();
    }

    public SchedulingException() {
    }
}
