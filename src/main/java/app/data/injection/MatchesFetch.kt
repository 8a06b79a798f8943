/*
 * Loads one season's matches for a list of teams and turns them into a MatchList filtered by the
 * given country and league codes. The body is read as a string and passed through decodeUnicode.
 * Empty Country arrays are then patched, and Gson parses the result into RemoteMatchList.
 * toMatchList converts it, using the repository's geo data and time formatter. Network, HTTP,
 * empty-body and parse failures all return Result.Error, but cancellation is rethrown.
 */
package app.data.injection

import com.zendefen.data.model.remote.RemoteMatchList
import com.zendefen.data.model.remote.RemoteMatchListKt.toMatchList
import app.data.injection.SportEventRepository as RemoteMatchesRepositoryImpl
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result

suspend fun MatchesFetch(
    teamIds : List<Int>,
    repository: RemoteMatchesRepositoryImpl,
    season : String,
    countryCodes : List<String>,
    leagueCodes : List<String>) : Result<Exception, MatchList> {
    // The request takes ids as strings, e.g. [12, 7] becomes ["12", "7"].
    val teamIdsAsStrings = teamIds.map{ it.toString() }
    val matchList: retrofit2.Response<okhttp3.ResponseBody> = try {
        repository.restApi.getSportMatchesForIds(season,
            teamIdsAsStrings,
            java.util.TimeZone.getDefault().id)
    } catch (e: Exception) {
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        return Result.Error(
            when (e) {
                is java.io.IOException -> errors.SchedulingException.PermanentFailure
                else -> errors.SchedulingException.RetryFailure
            }
        )
    }
    return if (matchList.isSuccessful) {
        val rawResponseData: String = matchList.body()?.string()?.decodeUnicode() ?: ""
        // A null body and one that reads as empty both end here as RetryFailure.
        if (rawResponseData == "") {
            return Result.Error(errors.SchedulingException.RetryFailure)
        }
        // An empty country arrives as an empty array; turn it into an empty string so it parses
        val fixedString =  if(rawResponseData.contains("\"Country\":[]", ignoreCase = true)) rawResponseData.replace("\"Country\":[]", "\"Country\":\"\"",  ignoreCase = true)
        else rawResponseData

        try {
            val remoteMatchList: RemoteMatchList =
                com.google.gson.Gson().fromJson(fixedString, RemoteMatchList::class.java)
            // The geo lookup runs inside the try, so an exception from it also becomes
            // Result.Error.
            val currentCountryCode = repository.countryPicker.getGeoData()
            val convertedMatchList = toMatchList(remoteMatchList, countryCodes, leagueCodes, currentCountryCode, repository.timeFormatter)
            Result.Value(convertedMatchList)
        } catch (e: Exception) {
            Result.Error(e)
        }
    } else {
        Result.Error(errors.SchedulingException.RetryFailure)
    }
}
