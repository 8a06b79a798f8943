/*
 * Holds one DispatcherProvider in a final public field that other code reads directly.
 */
package app.domain;

import domain.common.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DispatcherProviderHolder {
    public final DispatcherProvider dispatchers;

    public DispatcherProviderHolder(DispatcherProvider dispatchers) {
        // A null argument fails here, and the error names the argument dispatcherProvider.
        Intrinsics.checkNotNullParameter(dispatchers, "dispatcherProvider");
        this.dispatchers = dispatchers;
    }
}
