/*
 * Shared no-op Boolean callback used as the default result listener; invoke unboxes its argument
 * and returns Unit, so a null argument throws.
 */
package app.favorites;

import kotlin.jvm.internal.Lambda;

public final class DefaultResultListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DefaultResultListener INSTANCE = new DefaultResultListener();

    public DefaultResultListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
