/*
 * Kotlin one-argument function that reacts to the activity's initialization result. On failure it
 * hides the bottom bar and calendar and places an ErrorFragment over the activity's content view.
 * On success it removes that fragment and shows both again. The fragment tag "h" links the two
 * paths, because removal finds the error screen by that tag.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.favorites.ErrorFragment;

import com.zendefen.presentation.activity.BaseActivity;

import errors.SchedulingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Swaps between the error screen and the calendar. pair.getFirst() is the failure flag and pair.getSecond() the
 * error.
 */
public final class ToggleHomeFragment extends Lambda<Unit> implements Function1<kotlin.Pair<Boolean, Object>, Unit> {

    public final BaseActivity activity;

    public ToggleHomeFragment(BaseActivity baseActivity) {
        super(1);
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(kotlin.Pair<Boolean, Object> obj) {
        kotlin.Pair<Boolean, Object> pair = obj;
        BaseActivity baseActivity = this.activity;
        // hasPendingNavigation is set to true on both paths, before anything else happens.
        baseActivity.hasPendingNavigation = true;
        // Shows the error fragment (tagged "h") on failure, removes it otherwise
        if (pair.getFirst().booleanValue()) {
            BaseActivity.setBottomBarVisible(baseActivity, false);
            BaseActivity.setCalendarVisible(baseActivity, false);
            LoadCalendarAction loadCalendarAction = new LoadCalendarAction(baseActivity);
            // The flag is true only for a PermanentFailure; any other error object, or null, gives
            // false.
            boolean isPermanent = pair.getSecond() instanceof SchedulingException.PermanentFailure;
            int defaultRequestCode = ErrorFragment.DEFAULT_REQUEST_CODE;
            ErrorFragment errorFragment = ErrorFragment.ErrorFragmentFactory.newInstance(isPermanent);
            // The retry action is a LoadCalendarAction for this activity, so a retry calls
            // initializeApp again with a fresh date string and the current satellites preference.
            errorFragment.retryAction = loadCalendarAction;
            FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "this.supportFragmentManager");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(baseActivity.findViewById(android.R.id.content).getId(), errorFragment, "h");
            // commitNow applies the replace synchronously, so the error fragment is attached
            // before invoke returns.
            transaction.commitNow();
        } else {
            FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "this.supportFragmentManager");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            baseActivity.findViewById(android.R.id.content).getId();
            FragmentManager currentManager = baseActivity.getSupportFragmentManager();
            // If no fragment has the tag, the empty transaction still commits and both views are
            // shown again.
            Fragment errorFragment = currentManager.findFragmentByTag("h");
            if (errorFragment != null) {
                transaction.remove(errorFragment);
            }
            transaction.commitNow();
            // The calendar and bottom bar are shown only after commitNow has applied the removal.
            BaseActivity.setCalendarVisible(baseActivity, true);
            BaseActivity.setBottomBarVisible(baseActivity, true);
        }
        return Unit.INSTANCE;
    }
}
