/*
 * Runnable that moves a ViewPager2 to a given day page without animation and then starts listening
 * for page changes. Those changes reach the LeagueFragment through PagerPositionReference. Each
 * run registers another PageChangeListener, so running it twice leaves two listeners.
 */
package app.presentation.league;

import androidx.viewpager2.widget.ViewPager2;

import app.favorites.PageChangeListener;

import com.zendefen.presentation.features.league.LeagueFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDayPageRunnable implements Runnable {
    public final ViewPager2 pager;
    public final int position;
    public final LeagueFragment fragment;

    public SelectDayPageRunnable(ViewPager2 pager, int position, LeagueFragment fragment) {
    	this.pager = pager;
    	this.position = position;
    	this.fragment = fragment;
    }

    @Override
    public final void run() {
        ViewPager2 pager = this.pager;
        Intrinsics.checkNotNullParameter(pager, "$it");
        LeagueFragment this_ = fragment;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // false turns off smooth scrolling, so the page switches immediately.
        pager.setCurrentItem(position, false);
        PageChangeListener listener = new PageChangeListener(new PagerPositionReference(this_));
        // Added only after pager.setCurrentItem returns, so the listener is not registered during that move.
        pager.registerOnPageChangeCallback(listener);
    }
}
