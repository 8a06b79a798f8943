/*
 * Use case that adds a match to favorites through MatchRepository, following the Kotlin suspend
 * calling convention. addFavorite takes its caller's Continuation and passes it on to
 * repository.addFavorite.
 */
package domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Match;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.preferences.MatchRepository;

public final class AddFavoriteMatchUseCase {
    public final MatchRepository repository;

    public AddFavoriteMatchUseCase(MatchRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object addFavorite(Match match, Continuation<? super Unit> continuation) {
        Object addFavorite = this.repository.addFavorite(match, continuation);
        // A suspended call returns COROUTINE_SUSPENDED unchanged so the caller also suspends; any
        // immediate result is replaced by Unit.
        if (addFavorite == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return addFavorite;
        }
        return Unit.INSTANCE;
    }
}
