package domain.common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connectivity check settings; the host is fixed here and cannot be passed in by callers.
 */
public final class InternetCheck {
    public final DispatcherProvider dispatcherProvider;
    public final String host;

    public InternetCheck(DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.dispatcherProvider = dispatcherProvider;
        this.host = "8.8.8.8";
    }
}
