/*
 * Ad listener that reveals a banner once it loads. On load it rounds the container card's corners,
 * makes the banner visible, schedules a DelayedAction on a second AdManagerAdView after 300 ms,
 * and optionally expands the app bar. Opening the ad does nothing.
 */
package app.main;

import android.os.Handler;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;

import app.util.DelayedAction;

import kotlin.jvm.internal.Intrinsics;

public final class MainBannerRevealer extends AdListener {
    public final BaseActivity activity;
    public final AdManagerAdView banner;
    public final boolean expandAppBar;
    /**
     * Handed to DelayedAction with code 1 after the banner is shown. It is a separate reference
     * from banner.
     */
    public final AdManagerAdView onShown;

    public MainBannerRevealer(BaseActivity activity, AdManagerAdView banner, boolean expandAppBar, AdManagerAdView onShown) {
        this.activity = activity;
        this.banner = banner;
        this.expandAppBar = expandAppBar;
        this.onShown = onShown;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLoaded() {
        BaseActivity activity = this.activity;
        CardView view = (CardView) activity.findViewCached(R.id.startMainBannerAdContainer);
        Intrinsics.checkNotNullExpressionValue(view, "startMainBannerAdContainer");
        Float radius = Float.valueOf(16.0f);
        view.setRadius(radius);
        banner.setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's Looper, so this needs onAdLoaded to run on a
        // thread that has one. The action runs 300 ms after the banner is made visible.
        new Handler().postDelayed(new DelayedAction(1, onShown), 300);
        // expandAppBar is fixed at construction, so a given listener either expands the app bar on
        // every load or never does.
        if (expandAppBar) {
            ((AppBarLayout) activity.findViewCached(R.id.appBarLayout)).setExpanded(true);
        }
    }
}
