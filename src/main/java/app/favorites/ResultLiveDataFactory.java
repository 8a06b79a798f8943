package app.favorites;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Singleton supplier for the lazy result holder; each invoke() call returns a new empty MutableLiveData.
 */
public final class ResultLiveDataFactory extends Lambda implements Function0 {
    public static final ResultLiveDataFactory INSTANCE = new ResultLiveDataFactory();

    public ResultLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
