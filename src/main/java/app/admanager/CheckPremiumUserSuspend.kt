package app.admanager

class CheckPremiumUserSuspend(private val checkPremiumUserUseCase: CheckPremiumUserUseCase) {
    /**
     * Returns the premium check's result untyped, so callers have to cast it.
     */
    suspend operator fun invoke(): Any? =
        checkPremiumUserUseCase.premiumCheckUseCase.checkForPremiumUser()
}
