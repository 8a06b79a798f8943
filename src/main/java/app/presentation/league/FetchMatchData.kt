/*
 * Loads competitions for the league screen through LiveData: it sets the loading flag, runs
 * getMatchCompetition, filters the competitions and publishes them. Errors go to resultLiveData as
 * a (true, error) pair. The values are assigned directly, so calls must run on the main thread.
 */
package app.presentation.league

import androidx.lifecycle.MutableLiveData
import com.zendefen.domain.model.Competition
import com.zendefen.domain.shared.Result

suspend fun LeagueViewModel.fetchMatchData(
    categoryId: Int,
    date: String,
    projectName: String
) {
    loadingLiveData.value = true

    when (val result = getMatchCompetition.execute(categoryId, date, projectName)) {
        is Result.Value -> {
            val filteredMatches: Result<Exception, List<Competition>> = Result.Value(filterMatchesByUnwantedSatellites.filterCompetitions(result.value, false))
            if (filteredMatches is Result.Value) {
                (competitions as MutableLiveData<List<Competition>>).value = filteredMatches.value
            } else if (filteredMatches is Result.Error) {
                resultLiveData.value = Pair(true, filteredMatches.error)
            }
            // After a success, the result pair is reset to (false, null), so an earlier error
            // state is cleared.
            resultLiveData.value = Pair(false, null)
            loadingLiveData.value = false
        }
        is Result.Error -> {
            resultLiveData.value = Pair(true, result.error)
            loadingLiveData.value = false
        }
        is Result.Loading -> {
            // A Loading result leaves the spinner on and publishes nothing else.
            loadingLiveData.value= true
        }
    }
}
