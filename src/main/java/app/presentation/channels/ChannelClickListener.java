package app.presentation.channels;

import android.view.View;

import fentadex.FloatingYoutubeFragment;

/**
 * Click listener of the floating YouTube player's close button (missing from the tree, written
 * from its one call, FloatingYoutubeFragment's actionClose with action id 3): removes the player
 * fragment from the activity.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public ChannelClickListener(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FloatingYoutubeFragment fragment = (FloatingYoutubeFragment) this.target;
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
