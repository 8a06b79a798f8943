package app.favorites.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.LocalTeamsRepository;

/**
 * Deletes one or all favourite teams through the local teams repository.
 */
public final class DeleteFavoriteTeamsUseCase {
    public final LocalTeamsRepository repository;

    public DeleteFavoriteTeamsUseCase(LocalTeamsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
