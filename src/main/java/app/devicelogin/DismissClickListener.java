/*
 * Click listener that dismisses the dialog held by the given DeviceLoginDialog; that dialog must
 * exist when the click arrives.
 */
package app.devicelogin;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DeviceLoginDialog dialogFragment;

    public DismissClickListener(DeviceLoginDialog deviceLoginDialog) {
        this.dialogFragment = deviceLoginDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialogFragment.dialog.dismiss();
    }
}
