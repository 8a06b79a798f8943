/*
 * Keeps the MatchRepository passed in as a public final field, with no null check.
 */
package domain.usecase;

import app.preferences.MatchRepository;

public final class FavoritesUseCaseHolder {
    public final MatchRepository repository;

    public FavoritesUseCaseHolder(MatchRepository matchRepository) {
        this.repository = matchRepository;
    }
}
