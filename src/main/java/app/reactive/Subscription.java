/*
 * Handle that lets a subscriber ask for a count of further items or cancel.
 */
package app.reactive;

public interface Subscription {
    void request(long count);
    void cancel();
}
