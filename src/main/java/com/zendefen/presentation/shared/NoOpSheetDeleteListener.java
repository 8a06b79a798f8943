/*
 * A one-argument function that ignores its Boolean and returns Unit.
 * MultiPurposeBottomSheetFragment starts with the shared INSTANCE as its deleteListener.
 */
package com.zendefen.presentation.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSheetDeleteListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpSheetDeleteListener INSTANCE = new NoOpSheetDeleteListener();

    public NoOpSheetDeleteListener() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean isDeleted) {
        // Unboxing makes a null argument throw NullPointerException. Any other value is discarded.
        isDeleted.booleanValue();
        return Unit.INSTANCE;
    }
}
