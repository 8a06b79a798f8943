package presentation.upgradepro;

import android.content.DialogInterface;

import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;

/**
 * Button handler that only closes the dialog, whichever button was pressed.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = UpgradeToProFragment.DEFAULT_CODE;
        dialog.dismiss();
    }
}
