/*
 * Supplies a new MutableLiveData on each invocation; VotingViewModel passes the shared INSTANCE to
 * a lazy delegate, so the winner LiveData is created on first access.
 */
package app.voting2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WinnerLiveDataFactory extends Lambda implements Function0 {
    public static final WinnerLiveDataFactory INSTANCE;
    
    static {
        INSTANCE = new WinnerLiveDataFactory();
    }
    
    public WinnerLiveDataFactory() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
