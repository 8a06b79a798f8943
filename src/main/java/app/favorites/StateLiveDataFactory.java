package app.favorites;

import ag.l_2;

import androidx.lifecycle.u_2;

import zf.a_2;

public final class StateLiveDataFactory extends l_2 implements a_2 {
    public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

    public StateLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        return new u_2<>();
    }
}
