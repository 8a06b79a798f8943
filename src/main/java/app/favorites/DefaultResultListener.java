package app.favorites;

import ag.l_2;

public final class DefaultResultListener extends l_2 implements zf.l_2 {
    public static final DefaultResultListener INSTANCE = new DefaultResultListener();

    public DefaultResultListener() {
        super(1);
    }

    /**
     * No-op listener; unboxing means a null argument throws NullPointerException.
     */
    @Override
    public final Object e(Object obj) {
        ((Boolean) obj).booleanValue();
        return pf.i_2.a;
    }
}
