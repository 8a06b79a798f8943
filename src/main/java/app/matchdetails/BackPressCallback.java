package app.matchdetails;

import androidx.activity.OnBackPressedCallback;

import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import j1.NavBackStackEntry;
import j1.NavController;

public final class BackPressCallback extends OnBackPressedCallback {
    public final MatchDetailsFragment fragment;

    public BackPressCallback(MatchDetailsFragment matchDetailsFragment) {
        // Created enabled, so once registered it receives back presses at once.
        super(true);
        this.fragment = matchDetailsFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        androidx.lifecycle.b0_2 savedState;
        NavController navController = d2.a_2.f(this.fragment);
        NavBackStackEntry backStackEntry = navController.k();
        // The flag is written only when k() and b() both return non-null. p() runs in either case.
        if (!(backStackEntry == null || (savedState = backStackEntry.b()) == null)) {
            savedState.b(Boolean.TRUE, "FROM_MATCH_DETAILS");
        }
        navController.p();
    }
}
