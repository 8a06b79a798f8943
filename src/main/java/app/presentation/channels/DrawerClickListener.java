package app.presentation.channels;

import android.view.View;

import app.ui.DrawerFragment;

/**
 * Click listener of the drawer's settings icon (missing from the tree, written from its one call in
 * DrawerFragment): opens the settings screen.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final DrawerFragment fragment;

    public DrawerClickListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.openSettings();
    }
}
