/*
 * Callbacks for a consumer: its subscription handle, each data item, an error, or completion.
 */
package app.reactive;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);
    void onNext(T data);
    void onError(Throwable error);
    void onComplete();
}
