/*
 * Holds a DispatcherProvider and a TeamMatchesCountRepository, and rejects either one if it is
 * null at construction.
 */
package app.domain;

import domain.common.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TeamMatchesUseCase {
    public final DispatcherProvider dispatchers;
    public final TeamMatchesCountRepository repository;

    public TeamMatchesUseCase(DispatcherProvider dispatchers, TeamMatchesCountRepository repository) {
        // Each check names its argument, so a null is reported as dispatcherProvider or
        // repository.
        Intrinsics.checkNotNullParameter(dispatchers, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.dispatchers = dispatchers;
        this.repository = repository;
    }
}
