/*
 * Retrofit service for a backend whose endpoints all sit at the root path and differ only by query
 * keys such as getEvents, getEventsCount, getRanks or getSatellites. Every method suspends and
 * returns a Retrofit Response, so non-2xx statuses come back inside the Response rather than being
 * thrown. The nested RestApiHelpers fill in the fixed table and action values, plus today's date
 * and a fixed time zone for the count calls, so callers pass only what varies.
 */
package app.data.injection;

import com.zendefen.data.feature.sport_ranks.RemotePriveRa;
import com.zendefen.data.model.remote.RemoteGeoLocationData;
import com.zendefen.data.model.remote.RemoteSatellitesResponse;
import com.zendefen.data.model.remote.RemoteTeamMatchesCountResponseBody;
import com.zendefen.data.model.remote.RemoteTournamentMatchesCountResponseBody;
import com.zendefen.data.model.remote.RemoteUserVotes;
import com.zendefen.domain.model.NewChannelsRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleProvider;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RestApi {

    /**
     * Lists and arrays under keys ending in [] are sent as one repeated query parameter per
     * element.
     */
    @GET("/")
    Object getSportMatches(
            @Query("table") String table,
            @Query("getEvents") String action,
            @Query("se_date") String seDate,
            @Query("sport_ids[]") List<String> ids,
            @Query("tz") String tz,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Same action key as getSportMatches, but filtered by team ids passed as an array.
     */
    @GET("/")
    Object getTeamMatches(@Query("table") String table,
            @Query("getEvents") String action, @Query("se_date") String date,
            @Query("team_ids[]") String[] ids, @Query("tz") String timeZone, Continuation<? super Response<ResponseBody>> continuation);
    /**
     * satellite_ids is a single string, not a repeated list like the other id filters.
     */
    @GET("/")
    Object getPriveRa(@Query("getRanks") String action,
            @Query("se_date") String date, @Query("tz") String timeZone,
            @Query("satellite_ids") String satelliteIds,
            Continuation<? super Response<RemotePriveRa>> continuation);
    /**
     * The count calls take tz before the ids, the reverse of the event calls, and parse the body
     * into a list of count records.
     */
    @GET("/")
    Object getTeamMatchesCount(@Query("table") String table,
            @Query("getEventsCount") String action, @Query("se_date") String date,
            @Query("tz") String timeZone, @Query("team_ids[]") String[] ids, Continuation<? super Response<List<RemoteTeamMatchesCountResponseBody>>> continuation);
    @GET("/")
    Object getTournamentMatches(@Query("table") String table,
            @Query("getEvents") String action, @Query("se_date") String date,
            @Query("tournament_ids[]") String[] ids, @Query("tz") String timeZone, Continuation<? super Response<ResponseBody>> continuation);
    @GET("/")
    Object getTournamentMatchesCount(@Query("table") String table,
            @Query("getEventsCount") String action, @Query("se_date") String date,
            @Query("tz") String timeZone, @Query("tournament_ids[]") String[] ids, Continuation<? super Response<List<RemoteTournamentMatchesCountResponseBody>>> continuation);
    /**
     * The vote goes as a raw request body, while option, mobilekey and the action key go in the
     * query string.
     */
    @POST("/")
    Object setUserVotes(
            @Body RequestBody vote,
            @Query("option") String option,
            @Query("mobilekey") String key,
            @Query("setEventVotes") String voteEventAction,
            Continuation<? super Response<RemoteUserVotes>> continuation
    );
    /**
     * Reads vote totals for one event, chosen by the int event_id.
     */
    @GET("/")
    Object getUserVotes(
            @Query("option") String option,
            @Query("mobilekey") String key,
            @Query("getEventVotes") String getEventVotes,
            @Query("event_id") int id,
            Continuation<? super Response<RemoteUserVotes>> continuation
    );

    /**
     * The reply is read as a plain String rather than a model type.
     */
    @POST("/")
    Object postNewChannels(
            @Body NewChannelsRequest data,
            @Query("newEvent") String newEvent,
            Continuation<? super Response<String>> t
    );

    @GET("/")
    Object getSatellites(@Query("getSatellites") String action, Continuation<? super Response<RemoteSatellitesResponse>> continuation);

    /**
     * The absolute URL replaces the base URL for this call only, so this request can go to a
     * different host: the geolocation service named by ServerSettings.geoLocationUrl().
     */
    @GET
    Object getGeoLocation(@Url String url, Continuation<? super Response<RemoteGeoLocationData>> continuation);
    /**
     * Static helpers that take the interface as $this. They fix table and action to "1" and
     * forward the rest in the order the interface method expects.
     */
    static final class RestApiHelpers {
        public static Object getSportMatchesForIds(RestApi $this, String date, ArrayList ids, String timeZone, Continuation continuation) {
            return $this.getSportMatches("1", "1", date, ids, timeZone, continuation);
        }

        /**
         * The helper takes completion before ids and swaps them back for getTeamMatches.
         */
        public static Object getTeamMatchesForIds(RestApi $this, String date, String timeZone, Continuation completion, String[] ids) {
            return $this.getTeamMatches("1", "1", date, ids, timeZone, completion);
        }

        /**
         * getPriveRa has no table parameter, so only the action is fixed.
         */
        public static Object getPriveRaForDate(RestApi $this, String date, String timeZone, String satelliteIds, Continuation completion) {
            return $this.getPriveRa("1", date, timeZone, satelliteIds, completion);
        }

        public static Object getTeamMatchesCountForDate(RestApi $this, Continuation completion, String[] ids) {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            // The date comes from the device clock in its default time zone, formatted with
            // LocaleProvider's locale. The yyy pattern prints the full year, since only exactly
            // two y letters shorten it. tz is always Europe/Zagreb, whatever the device zone.
            SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd", LocaleProvider.getLocale());
            String date = format.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(date, "format.format(calendar.time)");
            return $this.getTeamMatchesCount("1", "1", date, "Europe/Zagreb", ids, completion);
        }

        public static Object getTournamentMatchesCountForDate(RestApi $this, Continuation completion, String[] ids) {
            // Same date and time-zone handling as the team count helper, but for tournament ids.
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd", LocaleProvider.getLocale());
            String date = format.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(date, "format.format(calendar.time)");
            return $this.getTournamentMatchesCount("1", "1", date, "Europe/Zagreb", ids, completion);
        }

        /**
         * Like getTeamMatchesForIds, this puts completion and ids back in getTournamentMatches'
         * order.
         */
        public static Object getTournamentMatchesForIds(RestApi $this, String date, String timeZone, Continuation completion, String[] ids) {
            return $this.getTournamentMatches("1", "1", date, ids, timeZone, completion);
        }
    }
}
