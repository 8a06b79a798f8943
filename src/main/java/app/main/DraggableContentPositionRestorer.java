/*
 * Restores the saved position of the draggable content container once, on the first layout pass in
 * which this listener runs. It reads an (x, y) Pair of floats from the MutableLiveData held by the
 * main view model's emptyStateLive, applies it to the container, then unregisters itself so later
 * layout passes don't apply it again.
 */
package app.main;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import app.favorites.FavoritesViewModel;

import kotlin.Pair;

public final class DraggableContentPositionRestorer implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseActivity activity;

    public DraggableContentPositionRestorer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        BaseActivity baseActivity = activity;
        FavoritesViewModel favoritesViewModel = baseActivity.mainViewModel;
        if (favoritesViewModel != null) {
            Pair defaultPosition = (Pair) ((MutableLiveData) favoritesViewModel.emptyStateLive.getValue()).getValue();
            // No saved pair places the container at (0, 0).
            if (defaultPosition == null)
                defaultPosition = new Pair<>(0.0f, 0.0f);
            Float floatX = (Float) defaultPosition.getFirst();
            Float floatY = (Float) defaultPosition.getSecond();
            // A null coordinate inside a saved pair leaves that axis where layout put it.
            if (floatX != null) {
                ((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).setX(floatX);
            }
            if (floatY != null) {
                ((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).setY(floatY);
            }
            ((FrameLayout) baseActivity.findViewCached(R.id.dragingContentFragmentContainer)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            // With mainViewModel not yet set this throws, and the listener stays registered
            // because the removal is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
    }
}
