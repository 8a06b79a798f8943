package app.favorites;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Singleton supplier for the lazy loading holder; each invoke() call returns a new empty MutableLiveData.
 */
public final class LoadingLiveDataFactory extends Lambda implements Function0 {
    public static final LoadingLiveDataFactory INSTANCE = new LoadingLiveDataFactory();

    public LoadingLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
