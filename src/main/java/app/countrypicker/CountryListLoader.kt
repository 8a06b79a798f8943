package app.countrypicker

/**
 * Helper class to load countries
 */
class CountryListLoader(private val vm: CountryPickerViewModel) {
    suspend fun load() {
        val liveData = vm.countriesLazy.value
        // Runs the use case and passes its result to i.
        liveData.i(vm.getCountryUseCase.invoke())
    }
}
