/*
 * Holds a PremiumCheckUseCase given at construction; the Kotlin null check throws before
 * assignment, so the field is never null.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PremiumCheckUseCase;

public final class PremiumPurchaseUseCase {

    public final PremiumCheckUseCase premiumUserRepository;

    public PremiumPurchaseUseCase(PremiumCheckUseCase premiumUserRepository) {
        Intrinsics.checkNotNullParameter(premiumUserRepository, "premiumUserRepository");
        this.premiumUserRepository = premiumUserRepository;
    }
}
