/*
 * Runs the splash start-up sequence for a sport and country and publishes its outcome through
 * LiveData. initializeAppCoroutine starts a geolocation fetch in its own coroutine, then waits for
 * the GetPriveRa load and then the premium check. loadPriveRa stores success or failure in the
 * inherited resultLiveData, and the sequence reads that value back to build the final
 * SplashLoadState.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.admanager.CheckPremiumUserUseCase
import app.admanager.checkPremiumUserSuspend
import app.favorites.BaseViewModel
import app.geo.location.FetchUserGeoLocationData
import app.geo.location.ShouldFetchGeoLocationData
import app.privera.GetPriveRa
import com.zendefen.domain.shared.Result
import domain.common.DispatcherProvider
import kotlinx.coroutines.launch

class AppInitializerViewModel(
    dispatcherProvider: DispatcherProvider,
    private val getPriveRa: GetPriveRa,
    private val fetchUserGeoLocationData: FetchUserGeoLocationData,
    private val shouldFetchGeoLocationData: ShouldFetchGeoLocationData,
    private val checkForPremiumUser: CheckPremiumUserUseCase
) : BaseViewModel(dispatcherProvider) {

    val priveRaLiveData: MutableLiveData<Any?> by lazy {
        MutableLiveData<Any?>()
    }

    val premiumLiveData: MutableLiveData<Any?> by lazy {
        MutableLiveData<Any?>()
    }
    /**
     * Starts as (false, false) and is replaced with (loaded ok, true) once every start-up step has
     * run.
     */
    val uiState = MutableLiveData<SplashLoadState>().apply {
        value = SplashLoadState(
            false,
            false
        )
    }

    private suspend fun checkPremiumUser() {
        val result = checkForPremiumUser.checkPremiumUserSuspend()
        // Any result that is not a value leaves premiumLiveData untouched, so observers get no
        // update when the check fails.
        if (result is Result.Value<*>) {
            premiumLiveData.value = result.value
        }
    }

    private suspend fun loadPriveRa(sportName: String, countryName: String) {
        loadingLiveData.postValue(true)
        when (val priveRaResult = getPriveRa.execute(sportName, countryName)) {
            is Result.Value -> {
                loadingLiveData.postValue(false)
                // This uses setValue rather than postValue, so initializeAppCoroutine can read the
                // new pair as soon as this call returns. A first element of false marks success.
                resultLiveData.value = Pair(false, null)
                priveRaLiveData.value = priveRaResult.value.sports
            }

            is Result.Error -> {
                resultLiveData.value = Pair(true, priveRaResult.error)
                loadingLiveData.postValue(false)
            }

            else -> {}
        }
    }


    private suspend fun fetchUserLocation() {
        when (shouldFetchGeoLocationData.execute()) {
            is Result.Value -> {
                // The fetch is launched separately so it never delays the sports load. Any result
                // other than a value skips it.
                viewModelScope.launch {
                    fetchUserGeoLocationData.execute()
                }
            }

            else -> {}

        }
    }

    fun initializeApp(sportName: String, countryName: String) {
        viewModelScope.launch { initializeAppCoroutine(sportName, countryName) }
    }

    suspend fun initializeAppCoroutine(sportName: String, countryName: String) {
        fetchUserLocation()

        loadPriveRa(sportName, countryName)
        checkPremiumUser()

        //Check loaded result values and post ui state
        val priveRaLoadedOk = resultLiveData.value?.let { !it.first } ?: false
        uiState.postValue(
            SplashLoadState(
                priveRaLoadedOk,
                true
            )
        )
    }
}
