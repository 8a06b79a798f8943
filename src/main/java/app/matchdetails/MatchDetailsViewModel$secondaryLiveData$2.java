package app.matchdetails;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Initializer for secondaryLiveData. It holds no state, and each invoke returns a new MutableLiveData.
 */
public final class MatchDetailsViewModel$secondaryLiveData$2 extends Lambda implements Function0 {
    public static final MatchDetailsViewModel$secondaryLiveData$2 INSTANCE = new MatchDetailsViewModel$secondaryLiveData$2();

    public MatchDetailsViewModel$secondaryLiveData$2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
