package presentation.upgradepro;

import androidx.lifecycle.u_2;

import app.admanager.CheckPremiumUserUseCase;
import app.favorites.BaseViewModel;
import app.premium.PremiumCheckUseCase;
import app.premium.PremiumPurchaseUseCase;
import app.premium.PremiumRestoreUseCase;
import app.premium.PremiumStatusUseCase;
import app.premium.PurchaseState;
import domain.common.DispatcherProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pf.h_2;

/**
 * Backs the upgrade screen; premium status, errors, purchase status and loading are exposed
 * through four delegate fields.
 */
public final class UpgradeToProViewModel extends BaseViewModel {
    public final CheckPremiumUserUseCase checkForPremiumUserUseCase;
    public final h_2 isPremiumLiveData$delegate;
    public final h_2 errorLiveData$delegate;
    public final h_2 purchaseStatusLiveData$delegate;
    public final h_2 loadingLiveData$delegate;
    public final PremiumPurchaseUseCase isSubscriptionAvailableUseCase;
    public final PremiumCheckUseCase startBillingFlowUseCase;
    public final PremiumStatusUseCase getSubscriptionDataUseCase;

    /**
     * setupPurchaseListenerUseCase is not stored; it is used only to register the purchase status
     * observer.
     */
    public UpgradeToProViewModel(DispatcherProvider dispatcherProvider, PremiumRestoreUseCase setupPurchaseListenerUseCase, PremiumPurchaseUseCase isSubscriptionAvailableUseCase, PremiumStatusUseCase getSubscriptionDataUseCase, PremiumCheckUseCase startBillingFlowUseCase, CheckPremiumUserUseCase checkForPremiumUserUseCase) {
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
        // Pushes each purchase status from the repository into the purchase status live data.
        final class PurchaseStatusObserver extends Lambda implements Function1 {
            public PurchaseStatusObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PurchaseState purchaseStatus = (PurchaseState) obj;
                Intrinsics.checkNotNullParameter(purchaseStatus, "purchaseStatus");
                ((u_2) UpgradeToProViewModel.this.purchaseStatusLiveData$delegate.a()).i(purchaseStatus);
                return Unit.INSTANCE;
            }
        }
        // The observer reads purchaseStatusLiveData$delegate only when called, and that field is
        // assigned below, so a call made during addObserver would find it still null.
        setupPurchaseListenerUseCase.premiumUserRepository.addObserver(new PurchaseStatusObserver());
        // Each delegate is built from a shared factory singleton, and the factories return a new
        // instance per call.
        this.isPremiumLiveData$delegate = new h_2<>(PremiumLiveDataFactory.instance);
        this.errorLiveData$delegate = new h_2<>(ErrorLiveDataFactory.instance);
        this.purchaseStatusLiveData$delegate = new h_2<>(PurchaseStatusLiveDataFactory.instance);
        this.loadingLiveData$delegate = new h_2<>(LoadingLiveDataFactory.instance);
    }
}
