/*
 * Stores one PremiumCheckUseCase for later use; checkNotNullParameter rejects null up front, so a
 * constructed instance always has a usable reference.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PremiumCheckUseCase;

public final class PremiumStatusUseCase {

    public final PremiumCheckUseCase premiumUserRepository;

    public PremiumStatusUseCase(PremiumCheckUseCase premiumUserRepository) {
        Intrinsics.checkNotNullParameter(premiumUserRepository, "premiumUserRepository");
        this.premiumUserRepository = premiumUserRepository;
    }
}
