package app.teammatches;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared singleton provider. Every invoke returns a new, empty MutableLiveData.
 */
public final class FilterStateProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FilterStateProvider instance = new FilterStateProvider();
    public FilterStateProvider() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
