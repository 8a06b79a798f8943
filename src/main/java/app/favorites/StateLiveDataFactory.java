/*
 * Shared supplier for InternetViewModel's lazy state holder; each invoke returns a new empty
 * MutableLiveData, and the lazy wrapper calls it only once.
 */
package app.favorites;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class StateLiveDataFactory extends Lambda implements Function0 {
    public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

    public StateLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
