package presentation.upgradepro

import com.zendefen.domain.shared.Result

suspend fun UpgradeToProViewModel.checkIsSubscriptionAvailable() {
    val result = isSubscriptionAvailableUseCase.isSubscriptionAvailable()
    if (result is Result.Success) {
        isPremiumLiveData.value = result.data
    } else if (result is Result.Error) {
        isPremiumLiveData.value = false
    }
}
