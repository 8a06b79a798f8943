package pelnelio

import daynight.SaveDayNightMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveDayNightModeCoroutine(viewModel: SettingsViewModel, nightMode: Boolean) {
    // The mode is saved on the IO dispatcher, and the caller resumes only after the save finishes.
    val fn = viewModel.saveDayNightModeUseCase
    // the suspend lambda class is passed directly as the withContext block
    withContext(Dispatchers.IO,
            SaveDayNightMode(fn, nightMode, null) as suspend CoroutineScope.() -> Any?)
}
