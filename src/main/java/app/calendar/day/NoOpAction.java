/*
 * Provides a shared Function0, INSTANCE, whose invoke only returns Unit, for callers that need a
 * callback.
 */
package app.calendar.day;

// Callback that does nothing.
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	public NoOpAction() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return kotlin.Unit.INSTANCE;
	}
}
