/*
 * Runs a stored zero-argument action when a dialog is dismissed; a null action is caught only
 * then, by the not-null check, not at construction.
 */
package presentation.upgradepro;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissActionListener implements DialogInterface.OnDismissListener {
    public final Function0 action;

    public DismissActionListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 function0 = this.action;
        Intrinsics.checkNotNullParameter(function0, "$action");
        function0.invoke();
    }
}
