/*
 * Wires drag handling for the floating player once the activity's layout has run.
 * FloatingYoutubeFragment.onStart registers it on the drag content container. It builds a
 * DragTouchListener for the drag handle and a MinimizedDragTouchListener for the minimized card.
 * Each gets the content container, the fragment as controller, the drag container and a function
 * reference that forwards new positions to delegateNewPositionToMainViewModel. It then unregisters
 * itself, so each registration wires the listeners once.
 */
package fentadex;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DragSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FloatingYoutubeFragment fragment;

    /**
     * Passes two Float arguments to delegateNewPositionToMainViewModel on the fragment held as
     * receiver, returning Unit as Function2 requires.
     */
    public static final class PositionDelegateFirst extends FunctionReference implements Function2 {
        public PositionDelegateFirst(FloatingYoutubeFragment floatingYoutubeFragment) {
            super(2, floatingYoutubeFragment, FloatingYoutubeFragment.class, "delegateNewPositionToMainViewModel", "delegateNewPositionToMainViewModel(FF)V", 0);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object first, Object second) {
            float floatValue = ((Number) first).floatValue();
            float floatValue2 = ((Number) second).floatValue();
            FloatingYoutubeFragment.delegateNewPositionToMainViewModel((FloatingYoutubeFragment) this.receiver, floatValue, floatValue2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards positions the same way as PositionDelegateFirst; this instance is handed to the
     * minimized card's listener.
     */
    public static final class PositionDelegateSecond extends FunctionReference implements Function2 {
        public PositionDelegateSecond(FloatingYoutubeFragment floatingYoutubeFragment) {
            super(2, floatingYoutubeFragment, FloatingYoutubeFragment.class, "delegateNewPositionToMainViewModel", "delegateNewPositionToMainViewModel(FF)V", 0);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object first, Object second) {
            float floatValue = ((Number) first).floatValue();
            float floatValue2 = ((Number) second).floatValue();
            FloatingYoutubeFragment.delegateNewPositionToMainViewModel((FloatingYoutubeFragment) this.receiver, floatValue, floatValue2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the fragment so that view lookups happen at layout time, not at registration.
     */
    public DragSetupListener(FloatingYoutubeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Waiting for layout matters because DragTouchListener reads the drag container's measured
        // width and height in its constructor. Before a layout pass those are zero, and the drag
        // bounds would collapse.
        FloatingYoutubeFragment floatingYoutubeFragment = this.fragment;
        FrameLayout contentContainer = (FrameLayout) ((BaseActivity) floatingYoutubeFragment.requireActivity()).findViewCached(R.id.dragingContentFragmentContainer);
        // This check throws NullPointerException with this message if the container is missing
        // from the activity's layout.
        Intrinsics.checkNotNullExpressionValue(contentContainer, "requireActivity() as Bas…gContentFragmentContainer");
        PositionDelegateFirst positionDelegateFirst = new PositionDelegateFirst(floatingYoutubeFragment);
        FrameLayout dragContainer = (FrameLayout) ((BaseActivity) floatingYoutubeFragment.requireActivity()).findViewCached(R.id.dragContainer);
        Intrinsics.checkNotNullExpressionValue(dragContainer, "requireActivity() as BaseActivity).dragContainer");
        // Each listener gets its own view lookups and delegate instance, though both resolve to
        // the same containers and the same fragment method.
        DragTouchListener dragTouchListener = new DragTouchListener(contentContainer, floatingYoutubeFragment, positionDelegateFirst, dragContainer);
        FrameLayout contentContainer2 = (FrameLayout) ((BaseActivity) floatingYoutubeFragment.requireActivity()).findViewCached(R.id.dragingContentFragmentContainer);
        Intrinsics.checkNotNullExpressionValue(contentContainer2, "requireActivity() as Bas…gContentFragmentContainer");
        PositionDelegateSecond positionDelegateSecond = new PositionDelegateSecond(floatingYoutubeFragment);
        FrameLayout dragContainer2 = (FrameLayout) ((BaseActivity) floatingYoutubeFragment.requireActivity()).findViewCached(R.id.dragContainer);
        Intrinsics.checkNotNullExpressionValue(dragContainer2, "requireActivity() as BaseActivity).dragContainer");
        MinimizedDragTouchListener minimizedDragTouchListener = new MinimizedDragTouchListener(contentContainer2, floatingYoutubeFragment, positionDelegateSecond, dragContainer2);
        ((AppCompatImageView) floatingYoutubeFragment.findCachedView(R.id.dragHandle)).setOnTouchListener(dragTouchListener);
        ((MaterialCardView) floatingYoutubeFragment.findCachedView(R.id.youtubeMinimizedView)).setOnTouchListener(minimizedDragTouchListener);
        ((FrameLayout) ((BaseActivity) floatingYoutubeFragment.requireActivity()).findViewCached(R.id.dragingContentFragmentContainer)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
