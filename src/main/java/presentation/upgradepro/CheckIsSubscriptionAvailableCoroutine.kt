/*
 * Sets isPremiumLiveData to the repository's subscription-availability value, or to false when the
 * repository returns an error.
 */
package presentation.upgradepro

import com.zendefen.domain.shared.Result

suspend fun UpgradeToProViewModel.checkIsSubscriptionAvailable() {
    val result = isSubscriptionAvailableUseCase.premiumUserRepository.isSubscriptionAvailable()
    if (result is Result.Value) {
        isPremiumLiveData.value = result.value
    } else if (result is Result.Error) {
        isPremiumLiveData.value = false
    }
}
