/*
 * Stateless action whose a() only returns m.a. URLInfoDialog uses its shared INSTANCE as the
 * default onContinueAction.
 */
package com.zendefen.presentation.features.match_details;

import z.m;
import z.r.b.a;
import z.r.c.k;

public final class NoOpAction extends k implements a<m> {
    final public static NoOpAction INSTANCE;

    public NoOpAction() {
        super(0);
    }

    static {
        INSTANCE = new NoOpAction();
    }

    public final Object a() {
        return m.a;
    }
}
