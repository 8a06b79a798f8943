/*
 * Gives bottom sheet dialog fragments an overridable hook, onBottomSheetDestroyed, which runs each
 * time the fragment's view is torn down, after the framework's own teardown.
 */
package com.zendefen.presentation.shared;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public void onBottomSheetDestroyed() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onBottomSheetDestroyed();
    }
}
