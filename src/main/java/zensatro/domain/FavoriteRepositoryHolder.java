/*
 * Holds a CompetitionRepository, not a separate favorites type, in a public final field that is
 * set once at construction.
 */
package zensatro.domain;

import app.preferences.CompetitionRepository;

public final class FavoriteRepositoryHolder {

    public final CompetitionRepository repositoryCompetition;

    public FavoriteRepositoryHolder(CompetitionRepository repositoryCompetition) {
        this.repositoryCompetition = repositoryCompetition;
    }

}
