/*
 * Adapts DrawerLayout events to a single callback. Only onDrawerOpened is forwarded, together with
 * the drawer view. Slide, close and state-change events do nothing beyond the null check on their
 * view argument.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.main.MainDrawerCallbacks;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final DrawerOpenCallback callback;

    /**
     * The MainDrawerCallbacks argument is stored as the DrawerOpenCallback, so it must implement
     * that interface. It is not null-checked, and a null would only fail when a drawer opens.
     */
    public DrawerStateListener(MainDrawerCallbacks mainActivity) {
        this.callback = mainActivity;
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        this.callback.onDrawerOpened(drawerView);
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public final void onDrawerStateChanged(int newState) {
    }

    public interface DrawerOpenCallback {
        void onDrawerOpened(View view);
    }
}
