/*
 * One click listener class serving two targets, chosen by the action code: 0 treats the target as
 * an InfoDialogFragment and dismisses it, and any other value treats it as a MatchBoxView and runs
 * its matchDetailsClickListener. The code and the target type must agree, or the cast throws
 * ClassCastException on click.
 */
package app.presentation.channels;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.presentation.shared.MatchBoxView;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public OnClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                DialogFragment dialogFragment = (InfoDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Dismissing leads to the fragment's onDismiss, which runs its dismissListener.
                dialogFragment.dismiss();
                return;
            }
            default: {
                MatchBoxView matchBoxView = (MatchBoxView) target;
                Intrinsics.checkNotNullParameter(matchBoxView, "this$0");
                // Every code other than 0 lands here, so codes 1, 2 and up all open match details.
                matchBoxView.matchDetailsClickListener.invoke();
                return;
            }
        }
    }
}
