/*
 * Decides what a single back press does for the activity, as the body of an OnBackPressedCallback,
 * and takes exactly one of three branches per call before returning Unit. It looks up the fragment
 * tagged "FloatingYoutubeFragment" in the activity's support fragment manager, then the player
 * fragment by id in that fragment's child manager, and reads that player's isPlayerVisible flag
 * and youtubePlayer field. The drawer is read through the activity's cached view lookup, and the
 * last branch goes to the activity's nav controller. The same decision is written twice: once when
 * the floating fragment and its child manager exist, and once as the fallback without them.
 */
package app.main;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import com.google.android.youtube.player.YouTubePlayer;

import fentadex.YouTubePlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press callback. The order matters: an open start drawer is closed first. Otherwise, a
 * visible floating player is paused. Otherwise, the navigation chrome is refreshed and
 * the activity finishes when the nav controller cannot go back.
 */
public final class BackPressHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {

    /**
     * Activity whose fragments, drawer and nav controller every press acts on; fixed at
     * construction.
     */
    public final BaseActivity activity;

    public BackPressHandler(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback addCallback) {
        Fragment playerFragment;
        FragmentManager supportFragmentManager;
        YouTubePlayerFragment fragment;
        boolean isPlayerVisible = false;
        // Rejects a null callback receiver before any UI is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        BaseActivity activity = this.activity;
        Fragment floatingFragment = activity.getSupportFragmentManager().findFragmentByTag("FloatingYoutubeFragment");

        if (floatingFragment != null) {
            supportFragmentManager = floatingFragment.getChildFragmentManager();
            if (supportFragmentManager != null) {
                playerFragment = supportFragmentManager.findFragmentById(R.id.youtubePlayerFragment);
                fragment = (YouTubePlayerFragment) playerFragment;
                if (fragment != null) {
                    // A missing player fragment leaves isPlayerVisible false, so unless the drawer
                    // is open the press goes to navigation.
                    isPlayerVisible = fragment.isPlayerVisible;
                }
                DrawerLayout drawerLayout = (DrawerLayout) activity.findViewCached(R.id.drawerLayout);
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else if (isPlayerVisible) {
                    if (fragment != null) {
                        YouTubePlayer youTubePlayer = fragment.youtubePlayer;
                        if (youTubePlayer != null) {
                            youTubePlayer.pause();
                        }
                    }
                } else {
                    // Chrome is refreshed before navigateUp, so it runs even when navigateUp fails
                    // and the activity then finishes.
                    activity.refreshNavigationChrome();

                    // Otherwise, close the app when navigation cannot go back.
                    if (!activity.getNavController().navigateUp()) {
                        activity.finish(); // Exit the app.
                    }
                }

                return Unit.INSTANCE;
            }

        }
        // Without the floating fragment no player is found here, so fragment stays null,
        // isPlayerVisible stays false and the press either closes the drawer or goes to
        // navigation.
        playerFragment = null;
        fragment = (YouTubePlayerFragment) playerFragment;
        if (fragment != null) {
            isPlayerVisible = fragment.isPlayerVisible;
        }
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewCached(R.id.drawerLayout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (isPlayerVisible) {
            if (fragment != null) {
                YouTubePlayer youTubePlayer = fragment.youtubePlayer;
                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }
            }
        } else {
            activity.refreshNavigationChrome();

            // Otherwise, close the app when navigation cannot go back.
            if (!activity.getNavController().navigateUp()) {
                activity.finish(); // Exit the app.
            }
        }

        return Unit.INSTANCE;
    }
}
