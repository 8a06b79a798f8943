package errors

/**
 * Each failure kind is one shared object, so failures of a kind are the same object and can be
 * compared by identity.
 */
sealed class SchedulingException : Exception() {

    object CancelledFailure : SchedulingException()

    object PermanentFailure : SchedulingException()

    object RetryFailure : SchedulingException()

    object UnknownFailure : SchedulingException()
}
