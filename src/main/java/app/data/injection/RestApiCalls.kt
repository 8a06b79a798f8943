/*
 * Each wrapper returns whatever its helper returns from the block. A finished result goes straight
 * back to the caller, and the suspension marker keeps the caller suspended until the helper
 * resumes the continuation. The continuation's place among the helper's arguments differs from
 * call to call, so each wrapper follows its own helper's order.
 */
package app.data.injection

import app.di.ServerSettings
import com.zendefen.data.feature.sport_ranks.RemotePriveRa
import com.zendefen.data.model.remote.RemoteGeoLocationData
import com.zendefen.data.model.remote.RemoteTeamMatchesCountResponseBody
import com.zendefen.data.model.remote.RemoteTournamentMatchesCountResponseBody
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Kotlin callers' suspend view of RestApi.RestApiHelpers: each call hands the caller's
 * continuation to the Java helper. The interface's own methods end in a Continuation, so Kotlin
 * already calls them as suspend functions; getGeoLocation here supplies the address.
 */
suspend fun RestApi.getSportMatchesForIds(date: String, ids: List<String>, timeZone: String): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { RestApi.RestApiHelpers.getSportMatchesForIds(this, date, ArrayList(ids), timeZone, it) }

/**
 * Here the continuation goes before the ids array rather than last.
 */
suspend fun RestApi.getTeamMatchesForIds(date: String, timeZone: String, ids: Array<String>): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { RestApi.RestApiHelpers.getTeamMatchesForIds(this, date, timeZone, it, ids) }

/**
 * Internal, so callers outside this module cannot reach this wrapper, unlike its neighbours.
 */
internal suspend fun RestApi.getPriveRaForDate(date: String, timeZone: String, satelliteIds: String): Response<RemotePriveRa> =
    suspendCoroutineUninterceptedOrReturn { RestApi.RestApiHelpers.getPriveRaForDate(this, date, timeZone, satelliteIds, it) }

/**
 * The vararg ids arrive as an array and go to the helper in that form, after the continuation.
 */
suspend fun RestApi.getTeamMatchesCountForDate(vararg ids: String): Response<List<RemoteTeamMatchesCountResponseBody>> =
    suspendCoroutineUninterceptedOrReturn { RestApi.RestApiHelpers.getTeamMatchesCountForDate(this, it, ids) }

suspend fun RestApi.getTournamentMatchesCountForDate(vararg ids: String): Response<List<RemoteTournamentMatchesCountResponseBody>> =
    suspendCoroutineUninterceptedOrReturn { RestApi.RestApiHelpers.getTournamentMatchesCountForDate(this, it, ids) }

suspend fun RestApi.getTournamentMatchesForIds(date: String, timeZone: String, ids: Array<String>): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { RestApi.RestApiHelpers.getTournamentMatchesForIds(this, date, timeZone, it, ids) }

/**
 * The default argument is evaluated on each call that omits it, so a changed system property takes
 * effect on the next such call.
 */
suspend fun RestApi.getGeoLocation(url: String = ServerSettings.geoLocationUrl()): Response<RemoteGeoLocationData> =
    getGeoLocation(url)
