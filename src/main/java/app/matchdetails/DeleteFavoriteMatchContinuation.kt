/*
 * Removes one match from favourites by handing it to the view model's deleteFavoriteMatches when
 * invoked.
 */
package app.matchdetails

import com.zendefen.domain.feature.today.Match

internal class DeleteFavoriteMatchContinuation(
    private val viewModel: MatchDetailsViewModel,
    private val match: Match
) {
    suspend operator fun invoke() {
        viewModel.deleteFavoriteMatches.removeFavorite(match)
    }
}
