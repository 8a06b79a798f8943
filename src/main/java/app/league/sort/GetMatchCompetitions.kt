/*
 * Turns one category's matches for a date into a list of competitions: it fetches matches through
 * GetMatches, then groups them on the default dispatcher by category text plus tournament text. It
 * builds one Competition per group and passes the list to SortCompetitionsLambda before returning
 * it. Any fetch result that is not a value becomes a RetryFailure error.
 */
package app.league.sort

import app.domain.GetMatches
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.model.Competition
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import errors.SchedulingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class GetMatchCompetitions(
    private val getMatches: GetMatches,
    private val dispatcherProvider: DispatcherProvider
){
    suspend fun execute(
        categoryId: Int,
        date: String,
        projectName: String
    ): Result<Exception, List<Competition>> {

        val matchesResult = getMatches.execute(categoryId, date)

        // Result.Loading also falls through to the else branch, so only a Result.Value goes on to
        // be grouped.
        return if (matchesResult is Result.Value){
            withContext(dispatcherProvider.default){
                val matchList: MatchList = matchesResult.value
                // A linked map keeps groups in the order their first match appears, which is the
                // order of the list before sorting.
                val competitionMap = linkedMapOf<String, MutableList<Match>>()

                matchList.matches.map { match ->
                    match.let {
                        // For category "England" and tournament "Cup" the key is "EnglandCup"; a
                        // null text is written into the key as "null".
                        val competitionKey = "${match.category.text}${match.tournament.text}"
                        if (competitionMap.containsKey(competitionKey)){
                            competitionMap[competitionKey]?.add(it)
                        } else {
                            competitionMap[competitionKey] = mutableListOf(it)
                        }
                    }
                }

                val competitions = mutableListOf<Competition>()
                competitionMap.entries.map {
                    // Every match in a group shares the key, so the first match stands for the
                    // whole group; projectName is used only when the tournament text is null.
                    val name = it.value.first().tournament.text ?: projectName
                    competitions.add(Competition(id = it.value.first().tournament.id,
                        matches = it.value,
                        competitionName = it.value.first().category.text,
                        tournamentName = name,
                        false,
                        sport = it.value.first().sport))
                }

                // The sort lambda gets the built list and null and runs to completion before the
                // list is wrapped and returned.
                withContext(dispatcherProvider.default){
                    (SortCompetitionsLambda(competitions, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }

                try {
                    Result.Value(competitions)
                } catch (e: Exception){
                    Result.Error(e)
                }
            }

        } else {
            // The original error from GetMatches is dropped and always replaced with RetryFailure.
            return Result.Error<SchedulingException.RetryFailure>(SchedulingException.RetryFailure)
        }
    }
}
