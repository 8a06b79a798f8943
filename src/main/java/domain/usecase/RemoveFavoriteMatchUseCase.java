/*
 * Removes a match from favorites by handing it and the caller's Continuation to
 * MatchRepository.removeFavorite, following the Kotlin suspend calling convention.
 */
package domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Match;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.preferences.MatchRepository;

public final class RemoveFavoriteMatchUseCase {
    public final MatchRepository repository;

    public RemoveFavoriteMatchUseCase(MatchRepository matchRepository) {
        Intrinsics.checkNotNullParameter(matchRepository, "repository");
        this.repository = matchRepository;
    }

    public final Object removeFavorite(Match match, Continuation<? super Unit> continuation) {
        Object removeFavorite = this.repository.removeFavorite(match, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends until the repository resumes
        // the continuation; an immediate result is dropped and Unit is returned instead.
        if (removeFavorite == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return removeFavorite;
        }
        return Unit.INSTANCE;
    }
}
