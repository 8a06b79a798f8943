package app.favorites;

import ag.l_2;

import androidx.lifecycle.u_2;

import zf.a_2;

/**
 * Singleton supplier for the lazy result holder; each b() call returns a new empty u_2.
 */
public final class ResultLiveDataFactory extends l_2 implements a_2 {
    public static final ResultLiveDataFactory INSTANCE = new ResultLiveDataFactory();

    public ResultLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        return new u_2<>();
    }
}
