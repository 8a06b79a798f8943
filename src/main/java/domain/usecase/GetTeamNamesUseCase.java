/*
 * Passes a coroutine request for team names straight to MatchRepository, using the caller's
 * Continuation. The value returned is the repository's own: either COROUTINE_SUSPENDED or a Result
 * holding an Exception or a list of names.
 */
package domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.shared.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.preferences.MatchRepository;

public final class GetTeamNamesUseCase {
    public final MatchRepository repository;

    public GetTeamNamesUseCase(MatchRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object getTeamNames(Continuation<? super Result<? extends Exception, ? extends List<String>>> continuation) {
        return this.repository.getTeamNames(continuation);
    }
}
