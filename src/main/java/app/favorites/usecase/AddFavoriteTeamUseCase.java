package app.favorites.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.LocalTeamsRepository;

/**
 * Stores a team as a favourite through the local teams repository.
 */
public final class AddFavoriteTeamUseCase {
    public final LocalTeamsRepository repository;

    public AddFavoriteTeamUseCase(LocalTeamsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
