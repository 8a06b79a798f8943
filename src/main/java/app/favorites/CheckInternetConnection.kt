package app.favorites

import com.zendefen.domain.shared.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Class used to check whether a connection to the internet can be made.
 * Runs the check on the IO Dispatcher and waits for its result.
 */
class CheckInternetConnection(private val viewModel: InternetViewModel) {
    /**
     * Updates whether there is an internet connection or not
     * The result of the check is handled by a when {} block
     */
    suspend fun check() {
        // The check runs on the IO dispatcher so blocking network work stays off the caller's
        // thread.
        val result = withContext(Dispatchers.IO) { viewModel.internetCheck.internetCheck() }
        // Any other result leaves the connection state unchanged.
        when (result) {
            is Result.Value -> viewModel.stateLazy.value.value = true
            is Result.Error -> viewModel.stateLazy.value.value = false
            else -> {}
        }
    }
}
