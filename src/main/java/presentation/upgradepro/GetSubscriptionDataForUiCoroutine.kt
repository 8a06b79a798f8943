/*
 * Fetches subscription data from the repository. A value goes to errorLiveData, and an error goes
 * to resultLiveData paired with true.
 */
package presentation.upgradepro

import com.zendefen.domain.shared.Result

suspend fun UpgradeToProViewModel.getSubscriptionDataForUI() {
    val result = getSubscriptionDataUseCase.premiumUserRepository.getSubscriptionData()
    if (result is Result.Value) {
        errorLiveData.value = result.value
    } else if (result is Result.Error) {
        resultLiveData.value = true to result.error
    }
}
