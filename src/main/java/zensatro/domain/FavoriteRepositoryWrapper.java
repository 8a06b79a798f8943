/*
 * Keeps one CompetitionRepository in a public final field named repository, assigned only in the
 * constructor.
 */
package zensatro.domain;

import app.preferences.CompetitionRepository;

public final class FavoriteRepositoryWrapper {

    public final CompetitionRepository repository;

    public FavoriteRepositoryWrapper(CompetitionRepository repository) {
        this.repository = repository;
    }

}
