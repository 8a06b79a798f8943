/*
 * Immutable holder pairing a dispatcher provider with a TournamentMatchesRepository; the
 * constructor rejects a null for either argument, checking both before assigning any field.
 */
package domain.common;

import kotlin.jvm.internal.Intrinsics;

public final class MatchesCountDependencies {
    public final DispatcherProvider dispatcherProvider;
    public final TournamentMatchesRepository repository;

    public MatchesCountDependencies(DispatcherProvider dispatcherProvider, TournamentMatchesRepository repository) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.dispatcherProvider = dispatcherProvider;
        this.repository = repository;
    }
}
