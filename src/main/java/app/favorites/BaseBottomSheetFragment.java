package app.favorites;

import java.util.LinkedHashMap;

public abstract class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 {
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * The cache is emptied after super.L() so no cached view outlives this callback.
     */
    @Override
    public void L() {
        super.L();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
