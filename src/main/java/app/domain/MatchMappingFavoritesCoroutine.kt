package app.domain

import com.zendefen.domain.model.Competition
import com.zendefen.domain.shared.Result

internal class MatchMappingFavoritesCoroutine(
    private val useCase: MatchMappingUseCase,
    private val competition: Competition,
) {

    /**
     * Sets the favorite flags on the given competition, its matches and their teams, then returns
     * that same instance.
     */
    suspend operator fun invoke(): Competition {
        // Mark if the competition is a favorite one.
        val zensaTroIds = useCase.getZensaTroIds.repositoryCompetition.getZensaTroIds()
        competition.isFavorite =
            (zensaTroIds as? Result.Value<List<String>>)?.value?.contains(competition.id) ?: false

        // Retrieve the ids of the matches tagged as favorites.
        val favoriteMatchIds = useCase.getFavoriteMatchIds.getTeamNames()
        // Mark the matches tagged as favorites, then the teams tagged as favorites.
        competition.matches.map { match ->
            match.isFavorite = (favoriteMatchIds as? Result.Value<List<String>>)?.value?.contains(match.id) ?: false
            // The favorite team ids are fetched again for every match. The Boolean returned here
            // is not used.
            useCase.markFavoriteTeams(match)
        }

        return competition
    }
}
