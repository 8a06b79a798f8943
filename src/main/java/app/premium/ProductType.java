/*
 * Tells recurring subscriptions apart from one-time purchases; ProductData stores one of these.
 */
package app.premium;

public enum ProductType {
    SUBSCRIPTION,
    ONE_TIME_PURCHASE;

    ProductType() {
    }
}
