package app.favorites;

import ag.l_2;

import zf.a_2;

/**
 * Default retry action; returns unit and does nothing else.
 */
public final class DefaultRetryAction extends l_2 implements a_2 {
    public static final DefaultRetryAction INSTANCE = new DefaultRetryAction();

    public DefaultRetryAction() {
        super(0);
    }

    @Override
    public final Object b() {
        return pf.i_2.a;
    }
}
