package app.admanager

class CheckPremiumUserSuspend(private val checkPremiumUserUseCase: CheckPremiumUserUseCase) {
    /**
     * Returns the premium check's result untyped, so callers have to cast it.
     */
    suspend operator fun invoke(): Any? =
        checkPremiumUserUseCase.premiumCheckUseCase.checkForPremiumUser()
}

/** The start-up view model's name for the premium check (missing from the tree, written from its call). */
suspend fun CheckPremiumUserUseCase.checkPremiumUserSuspend(): Any? = CheckPremiumUserSuspend(this)()
