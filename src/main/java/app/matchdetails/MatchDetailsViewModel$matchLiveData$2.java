package app.matchdetails;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Initializer for matchLiveData. Each invoke returns a new MutableLiveData, which getMatchLiveData casts.
 */
public final class MatchDetailsViewModel$matchLiveData$2 extends Lambda implements Function0 {
    public static final MatchDetailsViewModel$matchLiveData$2 INSTANCE = new MatchDetailsViewModel$matchLiveData$2();

    public MatchDetailsViewModel$matchLiveData$2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
