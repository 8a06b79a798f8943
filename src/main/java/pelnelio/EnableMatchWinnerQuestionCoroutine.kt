package pelnelio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import matchwinner.SetMatchWinnerQuestionCoroutine

suspend fun enableMatchWinnerQuestionCoroutine(
        viewModel: SettingsViewModel,
        isEnabled: Boolean
) {
    // The write runs on the IO dispatcher, and the caller suspends until the use case returns.
    val fn = viewModel.setMatchWinnerQuestionUseCase
    // the suspend lambda class is passed directly as the withContext block
    withContext(Dispatchers.IO,
            SetMatchWinnerQuestionCoroutine(fn, isEnabled, null) as suspend CoroutineScope.() -> Any?)
}
