package app.teammatches;

import androidx.lifecycle.u_2;

/**
 * Shared singleton provider. Every invoke returns a new, empty u_2.
 */
public final class MatchesStateProvider extends ag.Lambda implements zf.Function0 {
    public static final MatchesStateProvider instance = new MatchesStateProvider();

    public MatchesStateProvider(){
        super(0);
    }
    @Override
    public final Object invoke() {
        return new u_2<>();
    }
}
