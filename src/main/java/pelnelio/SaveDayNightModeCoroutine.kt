package pelnelio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveDayNightModeCoroutine(viewModel: SettingsViewModel, nightMode: Boolean) {
    // The mode is saved on the IO dispatcher, and the caller resumes only after the save finishes.
    val fn = viewModel.saveDayNightModeUseCase
    withContext(Dispatchers.IO) {
            fn.preferences.put(nightMode, "day_night_mode_prefs_key")
    }
}
