package fentadex;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Touch listener of the minimized player card (missing from the tree, written from
 * DragSetupListener's call): it drags the container like the drag handle does, and a tap (a
 * release within 10 px of the press) brings the player back expanded.
 */
public final class MinimizedDragTouchListener implements View.OnTouchListener {
    public final DragTouchListener dragTouchListener;
    public final FentaDexController listener;
    public float downRawX;
    public float downRawY;

    public MinimizedDragTouchListener(FrameLayout draggedView, FloatingYoutubeFragment minimizeMaximizeListener, DragSetupListener.PositionDelegateSecond positionDelegateSecond, FrameLayout container) {
        this.dragTouchListener = new DragTouchListener(draggedView, minimizeMaximizeListener, positionDelegateSecond, container);
        this.listener = minimizeMaximizeListener;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.downRawX = event.getRawX();
            this.downRawY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getRawX() - this.downRawX) < 10.0f && Math.abs(event.getRawY() - this.downRawY) < 10.0f) {
            this.listener.closePlayer();
            this.listener.setExpanded(true);
            return true;
        }
        return this.dragTouchListener.onTouch(view, event);
    }
}
