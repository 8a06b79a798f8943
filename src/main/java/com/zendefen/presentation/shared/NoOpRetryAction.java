/*
 * A zero-argument function that returns Unit and does nothing. ErrorFragment uses the shared
 * INSTANCE as its retryAction until a real one is assigned.
 */
package com.zendefen.presentation.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpRetryAction INSTANCE = new NoOpRetryAction();

    public NoOpRetryAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
