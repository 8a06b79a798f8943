/*
 * Base for dialog-style fragments: it runs dependency injection on attach, clears a view map when
 * the view is destroyed, and offers dismissDialog, which closes the parent bottom sheet's dialog
 * when there is one and otherwise navigates up.
 */
package app.favorites;

import android.app.Dialog;
import android.content.Context;

import dagger.android.support.AndroidSupportInjection;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.LinkedHashMap;

public abstract class BaseDialogFragment extends Fragment {
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so injected fields are already set when the
        // superclass and later callbacks run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * If the parent fragment is a BaseBottomSheetFragment, dismisses that sheet's dialog, doing
     * nothing when its dialog is null. Otherwise navigates up from this fragment.
     */
    public final void dismissDialog() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseBottomSheetFragment) {
            androidx.fragment.app.DialogFragment dialogFragment = null;
            if (parent instanceof BaseBottomSheetFragment) {
                dialogFragment = (BaseBottomSheetFragment) parent;
            }
            if (dialogFragment == null) {
                return;
            }
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        // Also reached when there is no parent at all; findNavController throws if no
        // NavController can be found for this fragment.
        NavHostFragment.findNavController(this).navigateUp();
    }
}
