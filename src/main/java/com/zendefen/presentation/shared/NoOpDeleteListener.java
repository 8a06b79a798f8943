/*
 * A one-argument function that ignores its Boolean and returns Unit. DeleteConfirmationFragment
 * uses the shared INSTANCE as its default deleteListener.
 */
package com.zendefen.presentation.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDeleteListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpDeleteListener INSTANCE = new NoOpDeleteListener();

    public NoOpDeleteListener() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean isDeleted) {
        // Unboxing means a null argument throws NullPointerException rather than being ignored.
        isDeleted.booleanValue();
        return Unit.INSTANCE;
    }
}
