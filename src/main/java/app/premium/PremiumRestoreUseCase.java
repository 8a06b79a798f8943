/*
 * Wraps a single PremiumCheckUseCase supplied by the caller; construction fails at once on null,
 * so the stored reference is always present.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PremiumCheckUseCase;

public final class PremiumRestoreUseCase {

    public final PremiumCheckUseCase premiumUserRepository;

    public PremiumRestoreUseCase(PremiumCheckUseCase premiumUserRepository) {
        Intrinsics.checkNotNullParameter(premiumUserRepository, "premiumUserRepository");
        this.premiumUserRepository = premiumUserRepository;
    }
}
