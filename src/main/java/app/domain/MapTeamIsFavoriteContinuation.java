/*
 * Keeps the suspended state of MatchMappingUseCase.markFavoriteTeams so the call can resume: match
 * is saved across the suspension, result receives the resumed value, and label records the step to
 * continue from.
 */
package app.domain;

import com.zendefen.domain.feature.today.Match;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zendefen.domain.MatchMappingUseCase", f = "MatchMappingUseCase.kt", l = {65}, m = "mapTeamIsFavorite")
public final class MapTeamIsFavoriteContinuation extends ContinuationImpl {
    public Match match;
    public Object result;
    public int label;
    public final MatchMappingUseCase owner;

    public MapTeamIsFavoriteContinuation(MatchMappingUseCase matchMappingUseCase, Continuation<? super MapTeamIsFavoriteContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = matchMappingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        // Setting the sign bit flags this as a resume of the existing frame rather than a fresh
        // call, while the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.markFavoriteTeams(this.match, this);
    }
}
