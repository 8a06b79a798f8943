package pelnelio

import app.settings.model.settingsItemsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getSettingsItemsCoroutine(viewModel: SettingsViewModel, showHidden: Boolean) {
    // The list is built on the Default dispatcher with the showHidden flag, then the result is
    // posted to settingsItemsLiveData.
    viewModel.settingsItemsLiveData.value.postValue(
            withContext(Dispatchers.Default) {
                    settingsItemsCoroutine(viewModel.getSettingsItemsUseCase, showHidden)
            })
}
