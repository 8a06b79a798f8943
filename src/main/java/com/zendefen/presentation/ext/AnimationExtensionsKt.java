/*
 * Slide-in and slide-out helpers for any View, using its own ViewPropertyAnimator with an
 * accelerate-decelerate curve and measuring the distance by the view's current height. Hiding
 * moves the view down by its height and then sets it to GONE when the animation ends. Showing
 * starts it one height lower, moves it back to its layout position, and when done makes both it
 * and a second view visible.
 */
package com.zendefen.presentation.ext;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationExtensionsKt {
    /**
     * The view is made VISIBLE first so the slide can be seen, and goes GONE only in
     * onAnimationEnd; a view 120 px tall moves from translationY 0 to 120. Before layout,
     * getHeight() is 0, so the view does not move and just ends GONE.
     */
    public static final void animateHideDown(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(view.getHeight()).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
    }

    public static final void animateShowUp(View view, final View viewToDisplayWithAnimatingView) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(viewToDisplayWithAnimatingView, "viewToDisplayWithAnimatingView");
        view.setVisibility(View.VISIBLE);
        // The view jumps to one height below its place before animating back to 0, so it rises
        // from under its slot; at a height of 0 nothing moves.
        view.setTranslationY(view.getHeight());
        view.animate().translationY(0.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                view.setVisibility(View.VISIBLE);
                // The companion view is shown only at the end of the slide, not with it.
                viewToDisplayWithAnimatingView.setVisibility(View.VISIBLE);
            }
        });
    }
}
