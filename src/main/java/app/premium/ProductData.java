/*
 * Value object describing a purchasable product: its type, price text, description, free-trial
 * length, currency code and subscription period. equals, hashCode and toString all read the six
 * fields in declaration order.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class ProductData {
    public final ProductType productType;
    public final String price;
    public final String description;
    public final int freeTrialPeriod;
    public final String priceCurrencyCode;
    public final String subscriptionPeriod;

    public ProductData(ProductType productType, String price, String description, int freeTrialPeriod, String priceCurrencyCode, String subscriptionPeriod) {
        this.productType = productType;
        this.price = price;
        this.description = description;
        this.freeTrialPeriod = freeTrialPeriod;
        this.priceCurrencyCode = priceCurrencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        ProductData other = (ProductData) obj;
        ProductType productType = other.productType;
        ProductType productType2 = this.productType;
        // ProductType is an enum, so comparing by identity is enough here; the other fields use
        // null-tolerant areEqual and stop at the first mismatch.
        if (productType2 != productType) {
            return false;
        }
        return Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.description, other.description) && this.freeTrialPeriod == other.freeTrialPeriod && Intrinsics.areEqual(this.priceCurrencyCode, other.priceCurrencyCode) && Intrinsics.areEqual(this.subscriptionPeriod, other.subscriptionPeriod);
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 after productType and again after
     * adding freeTrialPeriod; productType and subscriptionPeriod are dereferenced directly, so
     * both must be non-null.
     */
    public final int hashCode() {
        return this.subscriptionPeriod.hashCode() + HashCombiner.combine(this.priceCurrencyCode, (HashCombiner.combine(this.description, HashCombiner.combine(this.price, this.productType.hashCode() * 31, 31), 31) + this.freeTrialPeriod) * 31, 31);
    }

    /**
     * For SUBSCRIPTION, "4.99", "Pro", 7, "USD", "P1M" this yields
     * ProductData(productType=SUBSCRIPTION, price=4.99, description=Pro, freeTrialPeriod=7,
     * priceCurrencyCode=USD, subscriptionPeriod=P1M).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductData(productType=");
        sb.append(this.productType);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", freeTrialPeriod=");
        sb.append(this.freeTrialPeriod);
        sb.append(", priceCurrencyCode=");
        sb.append(this.priceCurrencyCode);
        sb.append(", subscriptionPeriod=");
        return sb.append(this.subscriptionPeriod).append(')').toString();
    }
}
