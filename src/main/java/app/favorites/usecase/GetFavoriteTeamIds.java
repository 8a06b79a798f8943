package app.favorites.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.LocalTeamsRepository;

/**
 * The favourite teams' ids, read through the local teams repository.
 */
public final class GetFavoriteTeamIds {
    public final LocalTeamsRepository repository;

    public GetFavoriteTeamIds(LocalTeamsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
