package app.util;

import android.view.View;

/**
 * Delayed action (missing from the tree, written from its one call, MainBannerRevealer's
 * postDelayed with kind 1): hides the view it was given, the banner shown before.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final View view;

    public DelayedAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setVisibility(View.GONE);
    }
}
