/*
 * Loads one season's matches for a single team and converts them into a MatchList restricted by
 * the given country and league codes. The team id goes to getTeamMatchesForIds as a one-element
 * array, together with the device time zone id. The response text is passed through decodeUnicode,
 * has empty Country arrays rewritten, and is parsed with Gson. It is then converted with the
 * repository's geo data and time formatter. Every failure on this path becomes Result.Error,
 * except cancellation.
 */
package app.data.injection

import com.zendefen.data.model.remote.RemoteMatchList
import com.zendefen.data.model.remote.RemoteMatchListKt.toMatchList
import app.data.injection.SportEventRepository as RemoteMatchesRepositoryImpl
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.shared.Result

suspend fun TeamMatchesFetch(
    repository: RemoteMatchesRepositoryImpl,
    teamId : String,
    season : String,
    countryCodes : List<String>,
    leagueCodes : List<String>) : Result<Exception, MatchList> {
    val matchList: retrofit2.Response<okhttp3.ResponseBody> = try {
        repository.restApi.getTeamMatchesForIds(season, java.util.TimeZone.getDefault().id, arrayOf(teamId))
    } catch (e: Exception) {
        // Rethrowing keeps the caller's coroutine cancellation intact instead of turning it into
        // an error result.
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        return Result.Error(
            when(e) {
                is java.io.IOException -> errors.SchedulingException.PermanentFailure
                else -> errors.SchedulingException.RetryFailure
            }
        )
    }
    return if (matchList.isSuccessful) {
        val rawResponseData: String = matchList.body()?.string()?.decodeUnicode() ?: ""
        // A null body and an empty one both end here as RetryFailure.
        if (rawResponseData == "") {
            return Result.Error(errors.SchedulingException.RetryFailure)
        }
        // An empty country arrives as an empty array; turn it into an empty string so it parses
        val fixedString =  if(rawResponseData.contains("\"Country\":[]", ignoreCase = true)) rawResponseData.replace("\"Country\":[]", "\"Country\":\"\"",  ignoreCase = true)
        else rawResponseData

        try {
            val remoteMatchList: RemoteMatchList = com.google.gson.Gson().fromJson(fixedString, RemoteMatchList::class.java)
            val currentCountryCode = repository.countryPicker.getGeoData()
            // countryCodes and leagueCodes are passed straight through to toMatchList for
            // filtering.
            val convertedMatchList = toMatchList(remoteMatchList, countryCodes, leagueCodes, currentCountryCode, repository.timeFormatter)
            Result.Value(convertedMatchList)
        } catch (e: Exception) {
            Result.Error(e)
        }
    } else {
        Result.Error(errors.SchedulingException.RetryFailure)
    }
}
