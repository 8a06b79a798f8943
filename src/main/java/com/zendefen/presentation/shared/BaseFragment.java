/*
 * Base for the app's plain fragments. It adds a cleanup hook that runs after view teardown, and
 * dismissSelf, which closes a child fragment by closing whatever hosts it.
 */
package com.zendefen.presentation.shared;

import android.app.Dialog;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach, so it receives this fragment before the framework attaches
        // it.
        g.f.a.a.l(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses put their cleanup in this hook, which runs after the framework has destroyed
        // the view, instead of overriding onDestroyView.
        onDestroyViewCleanup();
    }

    public void onDestroyViewCleanup() {}

    /**
     * Dismisses this fragment assuming it has been added by another fragment
     * as a child fragment.
     */
    public final void dismissSelf() {
        Fragment parentFragment = getParentFragment();
        // Inside a bottom sheet, closing the sheet's dialog also removes this child. With no
        // dialog yet, nothing happens.
        if (parentFragment instanceof BaseBottomSheetDialogFragment) {
            BaseBottomSheetDialogFragment baseBottomSheetDF = parentFragment instanceof BaseBottomSheetDialogFragment
                    ? (BaseBottomSheetDialogFragment) parentFragment : null;
            if (baseBottomSheetDF != null) {
                Dialog dialog = baseBottomSheetDF.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else {
            // Otherwise, a back press on the host activity stands in for dismissal. Nothing
            // happens if the fragment is detached.
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
