/*
 * Holds one CompetitionRepository reference in a public final field, set once at construction; it
 * adds no behavior of its own.
 */
package zensatro.domain;

import app.preferences.CompetitionRepository;

public final class CompetitionRepositoryWrapper {

    public final CompetitionRepository repositoryCompetition;

    public CompetitionRepositoryWrapper(CompetitionRepository repositoryCompetition) {
        this.repositoryCompetition = repositoryCompetition;
    }

}
