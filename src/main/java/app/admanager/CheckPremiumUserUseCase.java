/*
 * Holds, in public final fields, the two collaborators of the premium-status check: a dispatcher
 * provider and the premium check use case.
 */
package app.admanager;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PremiumCheckUseCase;
import domain.common.DispatcherProvider;

/**
 * Whether the user has paid for the app (body: CheckPremiumUserSuspend).
 */
public final class CheckPremiumUserUseCase {
    public final DispatcherProvider dispatcherProvider;
    public final PremiumCheckUseCase premiumCheckUseCase;

    public CheckPremiumUserUseCase(DispatcherProvider dispatcherProvider, PremiumCheckUseCase premiumCheckUseCase) {
        // A null for either argument throws here, naming the parameter, so a built instance always
        // has both fields set to non-null values.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(premiumCheckUseCase, "premiumCheckUseCase");
        this.dispatcherProvider = dispatcherProvider;
        this.premiumCheckUseCase = premiumCheckUseCase;
    }
}
