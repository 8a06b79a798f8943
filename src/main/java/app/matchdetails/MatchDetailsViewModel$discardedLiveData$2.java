package app.matchdetails;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless initializer shared through INSTANCE. Each invoke builds a fresh, empty MutableLiveData holder.
 */
public final class MatchDetailsViewModel$discardedLiveData$2 extends Lambda implements Function0 {
    public static final MatchDetailsViewModel$discardedLiveData$2 INSTANCE = new MatchDetailsViewModel$discardedLiveData$2();

    public MatchDetailsViewModel$discardedLiveData$2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
