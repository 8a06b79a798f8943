package app.main;

import androidx.core.splashscreen.SplashScreen;

import com.zendefen.presentation.activity.BaseActivity;

/**
 * Keeps the splash screen up until the first screen's data has loaded (the app's part of
 * CallbackAdapter, whose other parts are library code).
 */
public final class SplashScreenCondition implements SplashScreen.KeepOnScreenCondition {
    public final BaseActivity activity;

    public SplashScreenCondition(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // The splash stays on screen only while no navigation is pending.
        return !activity.hasPendingNavigation;
    }
}
