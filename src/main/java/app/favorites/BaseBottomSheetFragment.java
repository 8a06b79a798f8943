package app.favorites;

import java.util.LinkedHashMap;

public abstract class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * The cache is emptied after super.onDestroyView() so no cached view outlives this callback.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
