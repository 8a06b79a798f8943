package app.data.injection

import app.di.ServerSettings
import com.zendefen.data.feature.sport_ranks.RemotePriveRa
import com.zendefen.data.model.remote.RemoteGeoLocationData
import com.zendefen.data.model.remote.RemoteSatellitesResponse
import com.zendefen.data.model.remote.RemoteTeamMatchesCountResponseBody
import com.zendefen.data.model.remote.RemoteTournamentMatchesCountResponseBody
import com.zendefen.data.model.remote.RemoteUserVotes
import com.zendefen.domain.model.NewChannelsRequest
import locale.LocaleProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service in which every call goes to the base URL root, and the query parameters pick
 * the action. Each method suspends and returns the raw Response, so HTTP error codes do not throw
 * and must be checked by callers.
 */
interface RestApi {

    /**
     * A List or array query parameter is repeated once per element. For example, ids ["3","7"]
     * gives sport_ids[]=3&sport_ids[]=7, and an empty list adds no parameter.
     */
    @GET("/")
    suspend fun getSportMatches(
        @Query("table") table: String,
        @Query("getEvents") action: String,
        @Query("se_date") seDate: String,
        @Query("sport_ids[]") ids: List<String>,
        @Query("tz") tz: String
    ): Response<ResponseBody>

    @GET("/")
    suspend fun getTeamMatches(@Query("table") table: String,
            @Query("getEvents") action: String, @Query("se_date") date: String,
            @Query("team_ids[]") ids: Array<String>, @Query("tz") timeZone: String): Response<ResponseBody>
    /**
     * satellite_ids is sent as one value, not repeated like the other id parameters.
     */
    @GET("/")
    suspend fun getPriveRa(@Query("getRanks") action: String,
            @Query("se_date") date: String, @Query("tz") timeZone: String,
            @Query("satellite_ids") satelliteIds: String): Response<RemotePriveRa>
    @GET("/")
    suspend fun getTeamMatchesCount(@Query("table") table: String,
            @Query("getEventsCount") action: String, @Query("se_date") date: String,
            @Query("tz") timeZone: String, @Query("team_ids[]") ids: Array<out String>): Response<List<RemoteTeamMatchesCountResponseBody>>
    @GET("/")
    suspend fun getTournamentMatches(@Query("table") table: String,
            @Query("getEvents") action: String, @Query("se_date") date: String,
            @Query("tournament_ids[]") ids: Array<String>, @Query("tz") timeZone: String): Response<ResponseBody>
    @GET("/")
    suspend fun getTournamentMatchesCount(@Query("table") table: String,
            @Query("getEventsCount") action: String, @Query("se_date") date: String,
            @Query("tz") timeZone: String, @Query("tournament_ids[]") ids: Array<out String>): Response<List<RemoteTournamentMatchesCountResponseBody>>
    @POST("/")
    suspend fun setUserVotes(
            @Body vote: RequestBody,
            @Query("option") option: String,
            @Query("mobilekey") key: String,
            @Query("setEventVotes") voteEventAction: String
    ): Response<RemoteUserVotes>
    /**
     * event_id is an int, so it is never left out of the query the way a null value would be.
     */
    @GET("/")
    suspend fun getUserVotes(
            @Query("option") option: String,
            @Query("mobilekey") key: String,
            @Query("getEventVotes") getEventVotes: String,
            @Query("event_id") id: Int
    ): Response<RemoteUserVotes>

    @POST("/")
    suspend fun postNewChannels(
            @Body data: NewChannelsRequest,
            @Query("newEvent") newEvent: String
    ): Response<String>

    @GET("/")
    suspend fun getSatellites(@Query("getSatellites") action: String): Response<RemoteSatellitesResponse>

    /**
     * The absolute URL replaces the base URL for this call only, so this request can go to a
     * different host: the geolocation service named by ServerSettings.geoLocationUrl().
     */
    @GET
    suspend fun getGeoLocation(@Url url: String = ServerSettings.geoLocationUrl()): Response<RemoteGeoLocationData>
}

/**
 * These helpers fill the fixed table and action parameters with "1", so callers pass only the
 * date, ids and time zone. They are extensions rather than interface members, so the Retrofit
 * proxy never has to run them.
 */
suspend fun RestApi.getSportMatchesForIds(date: String, ids: List<String>, timeZone: String): Response<ResponseBody> =
    getSportMatches("1", "1", date, ids, timeZone)

suspend fun RestApi.getTeamMatchesForIds(date: String, timeZone: String, ids: Array<String>): Response<ResponseBody> =
    getTeamMatches("1", "1", date, ids, timeZone)

/**
 * getPriveRa has no table parameter, so only the action is fixed.
 */
suspend fun RestApi.getPriveRaForDate(date: String, timeZone: String, satelliteIds: String): Response<RemotePriveRa> =
    getPriveRa("1", date, timeZone, satelliteIds)

/**
 * The date is today on the device clock in its default time zone, while tz is always sent as
 * Europe/Zagreb whatever the caller's zone.
 */
suspend fun RestApi.getTeamMatchesCountForDate(vararg ids: String): Response<List<RemoteTeamMatchesCountResponseBody>> {
    val calendar = Calendar.getInstance()
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
    // Three y's still print the full four-digit year.
    val format = SimpleDateFormat("yyy-MM-dd", LocaleProvider.getLocale())
    val date = format.format(calendar.time)
    return getTeamMatchesCount("1", "1", date, "Europe/Zagreb", ids)
}

/**
 * This works the same as the team variant but sends tournament_ids[], with the same fixed tz.
 */
suspend fun RestApi.getTournamentMatchesCountForDate(vararg ids: String): Response<List<RemoteTournamentMatchesCountResponseBody>> {
    val calendar = Calendar.getInstance()
    val format = SimpleDateFormat("yyy-MM-dd", LocaleProvider.getLocale())
    val date = format.format(calendar.time)
    return getTournamentMatchesCount("1", "1", date, "Europe/Zagreb", ids)
}

suspend fun RestApi.getTournamentMatchesForIds(date: String, timeZone: String, ids: Array<String>): Response<ResponseBody> =
    getTournamentMatches("1", "1", date, ids, timeZone)
