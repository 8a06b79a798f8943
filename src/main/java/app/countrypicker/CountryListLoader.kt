package app.countrypicker

import app.country.CountryItem
import app.country.GetCountryUseCaseInvokeSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Helper class to load countries
 */
class CountryListLoader(private val vm: CountryPickerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = vm.countriesLazy.value
        // Runs the use case and passes its result to postValue.
        liveData.postValue(withContext(vm.getListOfCountries.dispatcherProvider.io,
            GetCountryUseCaseInvokeSuspend(vm.getListOfCountries, null) as suspend CoroutineScope.() -> List<CountryItem>))
    }
}
