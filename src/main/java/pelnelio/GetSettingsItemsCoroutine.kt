package pelnelio

import app.settings.model.SettingsItemsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getSettingsItemsCoroutine(viewModel: SettingsViewModel, showHidden: Boolean) {
    // The list is built on the Default dispatcher with the showHidden flag, then the result is
    // passed to settingsList.i.
    viewModel.settingsList.i(
            withContext(Dispatchers.Default,
                    // the suspend lambda class is passed directly as the withContext block
                    SettingsItemsCoroutine(viewModel.getSettingsItemsUseCase, showHidden, null)
                            as suspend CoroutineScope.() -> Any?))
}
