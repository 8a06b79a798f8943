/*
 * Keeps the PremiumCheckUseCase passed in and exposes it as a final field; checkNotNullParameter
 * rejects a null argument before it is stored.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PremiumCheckUseCase;

public final class PremiumStateUseCase {

    public final PremiumCheckUseCase premiumUserRepository;

    public PremiumStateUseCase(PremiumCheckUseCase premiumUserRepository) {
        Intrinsics.checkNotNullParameter(premiumUserRepository, "premiumUserRepository");
        this.premiumUserRepository = premiumUserRepository;
    }
}
