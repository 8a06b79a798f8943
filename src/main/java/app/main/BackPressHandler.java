package app.main;

import android.os.RemoteException;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import fentadex.FentaDexFragment;
import pf.Unit;

/**
 * Back-press callback. The order matters: an open start drawer is closed first. Otherwise, a
 * visible floating player gets f0 on its stub. Otherwise, the navigation chrome is refreshed and
 * the activity finishes when the nav controller cannot go back.
 */
public final class BackPressHandler extends ag.Lambda implements zf.Function1 {

    public final BaseActivity activity;

    public BackPressHandler(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object addCallback) {
        Fragment playerFragment;
        FragmentManager supportFragmentManager;
        FentaDexFragment fragment;
        boolean isPlayerVisible = false;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnBackPressedCallback) addCallback, "$this$addCallback");
        BaseActivity activity = this.activity;
        // The floating fragment is found by tag. If it or its child fragment manager is missing,
        // the same decision runs further down with no player.
        Fragment floatingFragment = activity.A().E("FloatingYoutubeFragment");

        if (floatingFragment != null) {
            supportFragmentManager = floatingFragment.o();
            if (supportFragmentManager != null) {
                playerFragment = supportFragmentManager.D(R.id.youtubePlayerFragment);
                fragment = (FentaDexFragment) playerFragment;
                if (fragment != null) {
                    isPlayerVisible = fragment.isPlayerVisible;
                }
                DrawerLayout drawerLayout = (DrawerLayout) activity.findViewCached(R.id.drawerLayout);
                // 8388611 is the start gravity, so this looks up the start-side drawer.
                View drawerView = drawerLayout.f(8388611);
                if ((drawerView != null ? DrawerLayout.n(drawerView) : false)) {
                    drawerLayout.d();
                } else if (isPlayerVisible) {
                    if (fragment != null) {
                        ya.c_2 youTubePlayer = fragment.youtubePlayer;
                        if (youTubePlayer != null) {
                            za.n_2 playerStub = (za.n_2) youTubePlayer;
                            try {
                                // A RemoteException from the player is rethrown wrapped, so it
                                // surfaces from invoke rather than being swallowed.
                                playerStub.b.f0();
                            } catch (RemoteException e) {
                                throw new za.k_2(e);
                            }
                        }
                    }
                } else {
                    // The chrome refresh runs before the back attempt on every press that reaches
                    // this branch.
                    activity.refreshNavigationChrome();

                    // Otherwise, close the app when navigation cannot go back.
                    if (!activity.getNavController().p()) {
                        activity.finish(); // Exit the app.
                    }
                }

                return Unit.a;
            }

        }
        // Fallback path: with no player fragment, isPlayerVisible stays false and the player
        // branch can never run.
        playerFragment = null;
        fragment = (FentaDexFragment) playerFragment;
        if (fragment != null) {
            isPlayerVisible = fragment.isPlayerVisible;
        }
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewCached(R.id.drawerLayout);
        View drawerView = drawerLayout.f(8388611);
        if ((drawerView != null ? DrawerLayout.n(drawerView) : false)) {
            drawerLayout.d();
        } else if (isPlayerVisible) {
            if (fragment != null) {
                ya.c_2 youTubePlayer = fragment.youtubePlayer;
                if (youTubePlayer != null) {
                    za.n_2 playerStub = (za.n_2) youTubePlayer;
                    try {
                        playerStub.b.f0();
                    } catch (RemoteException e) {
                        throw new za.k_2(e);
                    }
                }
            }
        } else {
            activity.refreshNavigationChrome();

            // Otherwise, close the app when navigation cannot go back.
            if (!activity.getNavController().p()) {
                activity.finish(); // Exit the app.
            }
        }

        return Unit.a;
    }
}
