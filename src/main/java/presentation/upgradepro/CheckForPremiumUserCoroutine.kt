/*
 * Runs the premium-user check on the IO dispatcher. Only a value result is posted, as a Boolean,
 * to loadingLiveData; errors leave it unchanged.
 */
package presentation.upgradepro

import app.admanager.CheckPremiumUserSuspend
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpgradeToProViewModel.checkForPremiumUser() {
    val result = withContext(Dispatchers.IO) {
        CheckPremiumUserSuspend(checkForPremiumUserUseCase)()
    }
    if (result is Result.Value<*>) {
        loadingLiveData.postValue(result.value as Boolean)
    }
}
