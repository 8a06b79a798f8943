package presentation.upgradepro

import com.zendefen.domain.shared.Result

suspend fun UpgradeToProViewModel.getSubscriptionDataForUI() {
    val result = getSubscriptionDataUseCase.getSubscriptionData()
    // Success and error go to different LiveData. Other results change nothing.
    if (result is Result.Success) {
        errorLiveData.value = result.data
    } else if (result is Result.Error) {
        resultLiveData.value = true to result.exception
    }
}
