/*
 * Holds the upgrade screen's state as four lazily created LiveData holders, along with the use
 * cases the screen's actions call. The constructor stores four use cases and registers a purchase
 * listener on the restore use case's repository. That listener posts each PurchaseState into the
 * purchase-status LiveData. The constructor then sets up the lazy delegates from the factory
 * singletons. Coroutine actions such as checkIsSubscriptionAvailable and startOneTimePurchase run
 * with this object as their scope.
 */
package presentation.upgradepro;

import androidx.lifecycle.MutableLiveData;

import app.admanager.CheckPremiumUserUseCase;
import app.favorites.BaseViewModel;
import app.preferences.PremiumCheckUseCase;
import app.premium.PremiumPurchaseUseCase;
import app.premium.PremiumRestoreUseCase;
import app.premium.PremiumStatusUseCase;
import app.premium.PurchaseState;
import domain.common.DispatcherProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import java.util.List;
import app.premium.ProductData;

public final class UpgradeToProViewModel extends BaseViewModel {
    public final CheckPremiumUserUseCase checkForPremiumUserUseCase;
    public final Lazy isPremiumLiveData$delegate;
    public final Lazy errorLiveData$delegate;
    public final Lazy purchaseStatusLiveData$delegate;
    public final Lazy loadingLiveData$delegate;
    public final PremiumPurchaseUseCase isSubscriptionAvailableUseCase;
    public final PremiumCheckUseCase startBillingFlowUseCase;
    public final PremiumStatusUseCase getSubscriptionDataUseCase;

    public UpgradeToProViewModel(DispatcherProvider dispatcherProvider, PremiumRestoreUseCase setupPurchaseListenerUseCase, PremiumPurchaseUseCase isSubscriptionAvailableUseCase, PremiumStatusUseCase getSubscriptionDataUseCase, PremiumCheckUseCase startBillingFlowUseCase, CheckPremiumUserUseCase checkForPremiumUserUseCase) {
        // super receives dispatcherProvider before the null checks below run.
        super(dispatcherProvider);
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(setupPurchaseListenerUseCase, "setupPurchaseListener");
        Intrinsics.checkNotNullParameter(isSubscriptionAvailableUseCase, "isSubscriptionAvailable");
        Intrinsics.checkNotNullParameter(getSubscriptionDataUseCase, "getSubscriptionData");
        Intrinsics.checkNotNullParameter(startBillingFlowUseCase, "startBillingFlow");
        Intrinsics.checkNotNullParameter(checkForPremiumUserUseCase, "checkForPremiumUser");
        this.isSubscriptionAvailableUseCase = isSubscriptionAvailableUseCase;
        this.getSubscriptionDataUseCase = getSubscriptionDataUseCase;
        this.startBillingFlowUseCase = startBillingFlowUseCase;
        this.checkForPremiumUserUseCase = checkForPremiumUserUseCase;
        // Listener for purchase results; it reads purchaseStatusLiveData$delegate when called.
        // That field is assigned only after the registration below, so the listener relies on not
        // firing before the constructor finishes.
        final class PurchaseStatusObserver extends Lambda implements Function1 {
            public PurchaseStatusObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PurchaseState purchaseStatus = (PurchaseState) obj;
                Intrinsics.checkNotNullParameter(purchaseStatus, "purchaseStatus");
                ((MutableLiveData) UpgradeToProViewModel.this.purchaseStatusLiveData$delegate.getValue()).postValue(purchaseStatus);
                return Unit.INSTANCE;
            }
        }
        // setupPurchaseListenerUseCase is used only for this registration and is not stored in a
        // field.
        setupPurchaseListenerUseCase.premiumUserRepository.setPurchaseListener(new PurchaseStatusObserver());
        // Each delegate creates its MutableLiveData on the first getValue, using the shared
        // factory instances.
        this.isPremiumLiveData$delegate = kotlin.LazyKt.lazy(PremiumLiveDataFactory.instance);
        this.errorLiveData$delegate = kotlin.LazyKt.lazy(ErrorLiveDataFactory.instance);
        this.purchaseStatusLiveData$delegate = kotlin.LazyKt.lazy(PurchaseStatusLiveDataFactory.instance);
        this.loadingLiveData$delegate = kotlin.LazyKt.lazy(LoadingLiveDataFactory.instance);
    }

    /** Whether subscriptions can be bought here (the screen's first check). */
    public final MutableLiveData<Boolean> getIsPremiumLiveData() {
        // Unchecked cast from the lazy's Object value; the holder is created here on the first
        // call.
        return (MutableLiveData<Boolean>) this.isPremiumLiveData$delegate.getValue();
    }

    /** The products with their prices. */
    public final MutableLiveData<List<ProductData>> getErrorLiveData() {
        return (MutableLiveData<List<ProductData>>) this.errorLiveData$delegate.getValue();
    }

    public final MutableLiveData<PurchaseState> getPurchaseStatusLiveData() {
        return (MutableLiveData<PurchaseState>) this.purchaseStatusLiveData$delegate.getValue();
    }
}
