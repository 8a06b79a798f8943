/*
 * Moves the floating player's container with a finger on the drag handle, keeping it inside the
 * drag container's measured bounds and reporting each new position through a callback. A release
 * near the start point counts as a click. A release far enough past the left edge tells the
 * controller to hide the player and switch to minimized mode.
 */
package fentadex;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DragTouchListener implements View.OnTouchListener {
    public final Function2<? super Float, ? super Float, Unit> positionCallback;
    /**
     * Finger-to-view offsets from ACTION_DOWN, added to later raw coordinates so the view keeps
     * its grip point instead of jumping to the finger.
     */
    public float touchOffsetX;
    public float touchOffsetY;
    public final View view;
    public final FentaDexController listener;
    /**
     * Both bounds are taken once, at construction, so a later resize of the container is not seen.
     */
    public final float parentHeight;
    public final float parentWidth;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN, used to tell a tap from a drag.
     */
    public float initialViewX;
    public float initialViewY;
    public int lastAction;

    public DragTouchListener(FrameLayout draggedView, FloatingYoutubeFragment minimizeMaximizeListener, Function2<? super Float, ? super Float, Unit> positionDelegateFirst, FrameLayout container) {
        Intrinsics.checkNotNullParameter(minimizeMaximizeListener, "minimizeMaximizeListener");
        this.view = draggedView;
        this.listener = minimizeMaximizeListener;
        this.positionCallback = positionDelegateFirst;
        this.parentHeight = container.getMeasuredHeight();
        this.parentWidth = container.getMeasuredWidth();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View dragingView, MotionEvent event) {
        Intrinsics.checkNotNullParameter(dragingView, "dragingView");
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        View target = this.view;
        // ACTION_DOWN records the start point. ACTION_UP ends the gesture and ACTION_MOVE
        // repositions the view.
        if (action != MotionEvent.ACTION_DOWN) {
            float width = this.parentWidth;
            boolean withinSlop = false;
            float newY = 0.0f;
            float height = this.parentHeight;
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    float rawX = event.getRawX() + this.touchOffsetX;
                    float rawY = event.getRawY() + this.touchOffsetY;
                    // Only the first move after another action is compared with the start. Because
                    // lastAction becomes ACTION_MOVE even when that move stays within 10 px, every later
                    // move is applied unchecked.
                    if (this.lastAction != MotionEvent.ACTION_MOVE) {
                        float rawX2 = event.getRawX();
                        float rawY2 = event.getRawY();
                        if (Math.abs(rawX2 - this.initialViewX) < 10.0f && Math.abs(rawY2 - this.initialViewY) < 10.0f) {
                            withinSlop = true;
                        }
                        if (withinSlop) {
                            this.lastAction = event.getAction();
                            return true;
                        }
                    }
                    // X is capped only at the right edge, while Y is kept between 0 and height
                    // minus view height. With height 1000 and a view 200 tall, rawY 900 gives 800,
                    // rawY -30 gives 0, and rawY 400 stays 400.
                    target.setX(rawX > width - ((float) target.getMeasuredWidth()) ? width - target.getMeasuredWidth() : rawX);
                    if (rawY > height - target.getMeasuredHeight()) {
                        newY = height - target.getMeasuredHeight();
                    } else if (!(rawY < 0.0f)) {
                        newY = rawY;
                    }
                    target.setY(newY);
                    // Reports the view's actual position after clamping, not the raw finger
                    // position.
                    this.positionCallback.invoke(Float.valueOf(target.getX()), Float.valueOf(target.getY()));
                }
            } else {
                float rawX3 = event.getRawX();
                float rawY3 = event.getRawY();
                boolean isClick = Math.abs(rawX3 - this.initialViewX) < 10.0f && Math.abs(rawY3 - this.initialViewY) < 10.0f;
                // The click goes to the touched view, not to the moved container.
                if (isClick) {
                    dragingView.performClick();
                } else {
                    // The player hides when the release point, minus the view's width, falls left
                    // of zero by at least a quarter of the container width. With width 1080 and a
                    // view 300 wide, the threshold is 270: a release at rawX 20 gives -280, so the
                    // player hides, while a release at 100 gives -200 and nothing happens.
                    float rawX4 = event.getRawX() - target.getMeasuredWidth();
                    if (rawX4 < 0.0f && Math.abs(rawX4) >= 0.25f * width) {
                        FentaDexController fentaDexController = this.listener;
                        fentaDexController.hidePlayer();
                        fentaDexController.setExpanded(false);
                    }
                }
            }
        } else {
            this.initialViewX = event.getRawX();
            this.initialViewY = event.getRawY();
            this.touchOffsetX = target.getX() - event.getRawX();
            this.touchOffsetY = target.getY() - event.getRawY();
        }
        this.lastAction = event.getAction();
        // Every event is consumed, including a cancel, which only updates lastAction.
        return true;
    }
}
