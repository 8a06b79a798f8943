/*
 * Adds one match to favourites through the view model's saveMatchToFavorites when invoked.
 */
package app.matchdetails

import com.zendefen.domain.feature.today.Match

internal class SaveMatchToFavoritesContinuation(
    private val viewModel: MatchDetailsViewModel,
    private val match: Match
) {
    suspend operator fun invoke() {
        viewModel.saveMatchToFavorites.addFavorite(match)
    }
}
