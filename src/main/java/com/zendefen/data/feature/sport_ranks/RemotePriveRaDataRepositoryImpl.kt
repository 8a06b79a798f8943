/*
 * Fetches PriveRa data for a date from the REST API on the IO dispatcher, sending the device's
 * default time zone id and the unwanted satellites string. The reply is converted with
 * RemotePriveRaKt.toPriveRa, and every failure except coroutine cancellation is returned as
 * Result.Error rather than thrown.
 */
package com.zendefen.data.feature.sport_ranks

import app.data.injection.RestApi
import app.data.injection.getPriveRaForDate
import app.privera.PriveRa
import app.privera.PriveRaSource
import domain.common.DispatcherProvider
import com.zendefen.domain.shared.Result
import errors.SchedulingException
import java.io.IOException
import java.util.TimeZone
import kotlinx.coroutines.withContext

class RemotePriveRaDataRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val restApiInterface: RestApi
) : PriveRaSource {
    override suspend fun getPriveRa(
        date: String,
        unwantedSatellites: String
    ): Result<Exception, PriveRa> = withContext(dispatcherProvider.io) {
        val response = try {
            restApiInterface.getPriveRaForDate(
                date,
                TimeZone.getDefault().id,
                unwantedSatellites
            )
        } catch (e: Exception) {
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            // An IOException maps to PermanentFailure, and any other exception maps to
            // RetryFailure.
            return@withContext Result.Error(
                if (e is IOException) SchedulingException.PermanentFailure
                else SchedulingException.RetryFailure
            )
        }

        if (response.isSuccessful()) {
            val data = response.body()
            // Only a body whose result field is exactly OK is converted, so a null body or any
            // other status yields a bare Exception.
            if (data?.result == "OK") {
                try {
                    // Exceptions from toPriveRa are returned as Result.Error, not thrown.
                    Result.Value(RemotePriveRaKt.toPriveRa(data))
                } catch (e: Exception) {
                    Result.Error(e)
                }
            } else {
                Result.Error(Exception())
            }
        } else {
            Result.Error(Exception())
        }
    }
}
