package app.main;

import android.os.Handler;

import androidx.cardview.widget.CardView;

import app.banner.BannerView;
import app.repository.BannerCallback;
import app.util.DelayedAction;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reveals the main banner once it is ready and can expand the app bar at the same time.
 */
public final class MainBannerRevealer implements BannerCallback {
    public final BaseActivity activity;
    public final BannerView banner;
    public final boolean expandAppBar;
    public final BannerView onShown;

    public MainBannerRevealer(BaseActivity activity, BannerView banner, boolean expandAppBar, BannerView onShown) {
        this.activity = activity;
        this.banner = banner;
        this.expandAppBar = expandAppBar;
        this.onShown = onShown;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void showBanner() {
        BaseActivity activity = this.activity;
        CardView view = (CardView) activity.findViewCached(R.id.startMainBannerAdContainer);
        Intrinsics.checkNotNullExpressionValue(view, "startMainBannerAdContainer");
        Float radius = Float.valueOf(16.0f);
        // Rounds all four corners of the container with a 16f radius.
        v8_2.w(view, radius, radius, radius, radius);
        banner.setVisibility(0);
        // onShown runs 300 ms after the banner becomes visible, on the thread whose Looper the new
        // Handler uses.
        new Handler().postDelayed(new DelayedAction(1, onShown), 300);
        // The app bar is expanded only when this revealer was built with expandAppBar set.
        if (expandAppBar) {
            ((AppBarLayout) activity.findViewCached(R.id.appBarLayout)).setExpanded(true);
        }
    }
}
