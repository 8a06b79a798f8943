package favoriteteams;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.LocalTeamsRepository;

/**
 * The number of favourite teams, read through the local teams repository.
 */
public final class FavoriteTeamsUseCase {
    public final LocalTeamsRepository repository;

    public FavoriteTeamsUseCase(LocalTeamsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
