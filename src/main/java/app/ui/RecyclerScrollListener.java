/*
 * Logs one SidebarScroll100 analytics event when the list first reaches its very end. The
 * fragment's pendingPosition field serves as the marker that stops repeats.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final DrawerFragment fragment;

    public RecyclerScrollListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        // The range minus the visible extent is the largest possible offset. For example, with a
        // range of 1000 and an extent of 400 the end lies at offset 600, and 600 * 100 / 600 gives
        // 100.
        int computeVerticalScrollRange = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        // Exact float equality is used. When the content fits on screen the divisor is 0 and 0 / 0
        // gives NaN, so no event fires.
        if ((computeVerticalScrollOffset * 100.0f) / computeVerticalScrollRange == 100.0f) {
            DrawerFragment drawerFragment = this.fragment;
            if (drawerFragment.pendingPosition != 100) {
                drawerFragment.pendingPosition = 100;
                AnalyticsLogger analyticsLogger = drawerFragment.analyticsLogger;
                // analyticsLogger must be initialized before the first scroll to the end, or this
                // throws.
                if (analyticsLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
                    throw null;
                }
                analyticsLogger.logEvent(new AnalyticsEvent.SidebarScroll100(), null);
            }
        }
    }
}
