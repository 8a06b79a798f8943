/*
 * Holds the MatchRepository given at construction as a public final field; the constructor rejects
 * null.
 */
package domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.MatchRepository;

public final class CompetitionUseCaseHolder {
    public final MatchRepository repository;

    public CompetitionUseCaseHolder(MatchRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
