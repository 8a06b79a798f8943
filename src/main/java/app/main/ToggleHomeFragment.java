package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;

import app.favorites.ErrorFragment;

import com.zendefen.presentation.activity.BaseActivity;

import errors.SchedulingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Swaps between the error screen and the calendar. pair.u is the failure flag and pair.v the
 * error.
 */
public final class ToggleHomeFragment extends Lambda implements Function1 {

    public final BaseActivity activity;

    public ToggleHomeFragment(BaseActivity baseActivity) {
        super(1);
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        pf.f_2 pair = (pf.f_2) obj;
        BaseActivity baseActivity = this.activity;
        // Set on every emission, whether it is an error or a recovery.
        baseActivity.hasPendingNavigation = true;
        // Shows the error fragment (tagged "h") on failure, removes it otherwise
        if (((Boolean) pair.u).booleanValue()) {
            // The bars are hidden before the error fragment is added over the content view.
            BaseActivity.setBottomBarVisible(baseActivity, false);
            BaseActivity.setCalendarVisible(baseActivity, false);
            LoadCalendarAction loadCalendarAction = new LoadCalendarAction(baseActivity);
            // Only a PermanentFailure marks the error screen as permanent; LoadCalendarAction
            // becomes its retry.
            boolean isPermanent = pair.v instanceof SchedulingException.PermanentFailure;
            int defaultRequestCode = ErrorFragment.DEFAULT_REQUEST_CODE;
            ErrorFragment errorFragment = ErrorFragment.ErrorFragmentFactory.newInstance(isPermanent);
            errorFragment.retryAction = loadCalendarAction;
            h0_2 fragmentManager = baseActivity.A();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "this.supportFragmentManager");
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            // The tag "h" must match the lookup in the other branch, or the error fragment is
            // never removed.
            transaction.e(baseActivity.findViewById(android.R.id.content).getId(), errorFragment, "h");
            // The transaction must not be marked for the back stack. It is then barred from it and
            // handed straight to the manager.
            if (transaction.g) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.h = false;
            transaction.q.z(transaction, true);
        } else {
            h0_2 fragmentManager = baseActivity.A();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "this.supportFragmentManager");
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            baseActivity.findViewById(android.R.id.content).getId();
            g0_2 currentManager = baseActivity.A();
            int defaultRequestCode = ErrorFragment.DEFAULT_REQUEST_CODE;
            // No fragment tagged "h" means there is nothing to remove, and the transaction runs
            // empty.
            Fragment errorFragment = currentManager.E("h");
            if (errorFragment != null) {
                transaction.j(errorFragment);
            }
            if (transaction.g) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.h = false;
            transaction.q.z(transaction, true);
            // The calendar and bottom bar are shown only after the error fragment's removal has
            // been submitted.
            BaseActivity.setCalendarVisible(baseActivity, true);
            BaseActivity.setBottomBarVisible(baseActivity, true);
        }
        return Unit.INSTANCE;
    }
}
