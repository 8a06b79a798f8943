/*
 * Shared no-op zero-argument callback used as the default retry action; invoke does nothing and
 * returns Unit.
 */
package app.favorites;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultRetryAction extends Lambda implements Function0 {
    public static final DefaultRetryAction INSTANCE = new DefaultRetryAction();

    public DefaultRetryAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
