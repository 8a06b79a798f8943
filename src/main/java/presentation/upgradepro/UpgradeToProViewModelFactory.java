/*
 * Dagger factory that builds an UpgradeToProViewModel from six providers. The constructor only
 * stores the providers. Each get call asks every provider for an instance, in the same order as
 * the view model's constructor parameters, and returns a new view model, so nothing is cached
 * here.
 */
package presentation.upgradepro;

import app.admanager.CheckPremiumUserUseCase;
import app.preferences.PremiumCheckUseCase;
import app.premium.PremiumPurchaseUseCase;
import app.premium.PremiumRestoreUseCase;
import app.premium.PremiumStatusUseCase;
import domain.common.DispatcherProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpgradeToProViewModelFactory implements Factory {
    public final Provider<CheckPremiumUserUseCase> checkForPremiumUserUseCaseProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<PremiumStatusUseCase> getSubscriptionDataUseCaseProvider;
    public final Provider<PremiumPurchaseUseCase> isSubscriptionAvailableUseCaseProvider;
    public final Provider<PremiumRestoreUseCase> setupPurchaseListenerUseCaseProvider;
    public final Provider<PremiumCheckUseCase> startBillingFlowUseCaseProvider;

    /**
     * The six provider types are all different, so swapping two arguments here or in get fails to
     * compile rather than wiring the wrong use case.
     */
    public UpgradeToProViewModelFactory(Provider<DispatcherProvider> dispatcherProvider, Provider<PremiumRestoreUseCase> setupPurchaseListenerUseCase, Provider<PremiumPurchaseUseCase> isSubscriptionAvailableUseCase, Provider<PremiumStatusUseCase> getSubscriptionDataUseCase, Provider<PremiumCheckUseCase> startBillingFlowUseCase, Provider<CheckPremiumUserUseCase> checkForPremiumUserUseCase) {
        this.dispatcherProvider = dispatcherProvider;
        this.setupPurchaseListenerUseCaseProvider = setupPurchaseListenerUseCase;
        this.isSubscriptionAvailableUseCaseProvider = isSubscriptionAvailableUseCase;
        this.getSubscriptionDataUseCaseProvider = getSubscriptionDataUseCase;
        this.startBillingFlowUseCaseProvider = startBillingFlowUseCase;
        this.checkForPremiumUserUseCaseProvider = checkForPremiumUserUseCase;
    }

    @Override
    public final Object get() {
        // Providers are called on every get; whether they hand back shared or new instances
        // depends on their own bindings.
        DispatcherProvider dispatcherProvider = this.dispatcherProvider.get();
        PremiumRestoreUseCase setupPurchaseListenerUseCase = this.setupPurchaseListenerUseCaseProvider.get();
        PremiumPurchaseUseCase isSubscriptionAvailableUseCase = this.isSubscriptionAvailableUseCaseProvider.get();
        PremiumStatusUseCase getSubscriptionDataUseCase = this.getSubscriptionDataUseCaseProvider.get();
        PremiumCheckUseCase startBillingFlowUseCase = this.startBillingFlowUseCaseProvider.get();
        CheckPremiumUserUseCase checkForPremiumUserUseCase = this.checkForPremiumUserUseCaseProvider.get();
        // The new view model registers its purchase listener in its constructor, so each get call
        // also calls setPurchaseListener on the restore use case's repository.
        return new UpgradeToProViewModel(dispatcherProvider, setupPurchaseListenerUseCase, isSubscriptionAvailableUseCase, getSubscriptionDataUseCase, startBillingFlowUseCase, checkForPremiumUserUseCase);
    }
}
