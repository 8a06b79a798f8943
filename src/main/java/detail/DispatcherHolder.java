/*
 * Wraps one DispatcherProvider in a final public field set by the constructor.
 */
package detail;

import domain.common.DispatcherProvider;

public final class DispatcherHolder {
    public final DispatcherProvider dispatchers;

    public DispatcherHolder(DispatcherProvider dispatcherProvider) {
        this.dispatchers = dispatcherProvider;
    }
}
