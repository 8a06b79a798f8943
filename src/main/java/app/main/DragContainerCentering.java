/*
 * Centers the dragged-content container inside the drag container once layout has measured both,
 * then unregisters itself so the centering happens for one layout pass only.
 */
package app.main;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

public final class DragContainerCentering implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseActivity activity;

    public DragContainerCentering(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // X is half the outer width minus half the inner width, using integer division. For
        // example, widths 1080 and 301 give 540 - 150 = 390. Y is worked out the same way from the
        // heights. Removing the listener afterwards stops later layouts from re-centering.
        BaseActivity baseActivity = this.activity;
        ((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).setX((((FrameLayout) baseActivity.findViewCached(R.id.dragContainer)).getMeasuredWidth() / 2) - (((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).getMeasuredWidth() / 2));
        ((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).setY((((FrameLayout) baseActivity.findViewCached(R.id.dragContainer)).getMeasuredHeight() / 2) - (((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).getMeasuredHeight() / 2));
        ((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
