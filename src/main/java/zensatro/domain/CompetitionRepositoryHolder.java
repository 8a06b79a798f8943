/*
 * Holds one CompetitionRepository reference, set at construction and never reassigned; the view
 * model factory shown here passes one of these into each ZensaTroViewModel it builds.
 */
package zensatro.domain;

import app.preferences.CompetitionRepository;

public final class CompetitionRepositoryHolder {

    public final CompetitionRepository repositoryCompetition;

    public CompetitionRepositoryHolder(CompetitionRepository repositoryCompetition) {
        this.repositoryCompetition = repositoryCompetition;
    }

}
