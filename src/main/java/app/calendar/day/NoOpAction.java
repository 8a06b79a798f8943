package app.calendar.day;

// Callback that does nothing.
public final class NoOpAction extends ag.l_2 implements zf.a_2 {
	/**
	 * One shared instance is enough because the action holds no state.
	 */
	public static final NoOpAction INSTANCE = new NoOpAction();

	public NoOpAction() {
		super(0);
	}

	@Override
	public final Object b() {
		return pf.i_2.a;
	}
}
