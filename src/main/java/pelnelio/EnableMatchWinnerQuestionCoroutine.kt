package pelnelio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun enableMatchWinnerQuestionCoroutine(
        viewModel: SettingsViewModel,
        isEnabled: Boolean
) {
    // The write runs on the IO dispatcher, and the caller suspends until the use case returns.
    val fn = viewModel.setMatchWinnerQuestionUseCase
    withContext(Dispatchers.IO) {
            fn.prefs.put(isEnabled, "match_winner_question_prefs_key")
    }
}
