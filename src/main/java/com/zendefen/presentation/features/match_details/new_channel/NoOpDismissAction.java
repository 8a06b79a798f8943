/*
 * Supplies a stateless callback whose a() only returns z.m.a; InfoDialog uses the single INSTANCE
 * as its default dismissAction.
 */
package com.zendefen.presentation.features.match_details.new_channel;

import z.r.c.k;

public final class NoOpDismissAction extends k implements z.r.b.a<z.m> {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    public NoOpDismissAction() {
        super(0);
    }

    @Override
    public z.m a() {
        return z.m.a;
    }
}
