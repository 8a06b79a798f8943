/*
 * One listener class serves both URLInfoDialog buttons and picks its behavior by the index given
 * at construction. Both known indices call M0(false, false), and index 0 then runs
 * onContinueAction. Any other index reaches throw null, which raises NullPointerException.
 */
package com.zendefen.presentation.features.match_details;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public ButtonClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    // Index 0 is the continue button, 1 the cancel button.
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                ((URLInfoDialog) this.target).M0(false, false);
                return;
            }
            throw null;
        }
        ((URLInfoDialog) this.target).M0(false, false);
        ((URLInfoDialog) this.target).onContinueAction.a();
    }

    public final int index;
    /**
     * Typed as Object but cast to URLInfoDialog on every click, so any other target fails with
     * ClassCastException.
     */
    public final Object target;
}
