/*
 * Creates a new empty MutableLiveData on each call. Its single INSTANCE backs the lazy match-list
 * LiveData in TorviTiaViewModel, so that holder exists only after first access.
 */
package app.torvitia;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MatchLiveDataFactory extends Lambda implements Function0 {
    public static final MatchLiveDataFactory INSTANCE = new MatchLiveDataFactory();

    public MatchLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
