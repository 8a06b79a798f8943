package app.favorites;

import android.app.Dialog;
import android.content.Context;

import ag.e_2;

import androidx.fragment.app.o;

import d2.LocaleProvider;

import java.util.LinkedHashMap;

public abstract class BaseDialogFragment extends o {
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override // androidx.fragment.app.o
    public void G(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        e_2.m(this);
        super.G(context);
    }

    @Override // androidx.fragment.app.o
    public void L() {
        // Sets Z directly and clears the cache; super.L() is not called here.
        this.Z = true;
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * If parent P is a BaseBottomSheetFragment, dismisses that sheet's dialog, doing nothing when
     * D0 is null. Otherwise calls p() on LocaleProvider.f(this).
     */
    public final void dismissDialog() {
        o parent = this.P;
        if (parent instanceof BaseBottomSheetFragment) {
            androidx.fragment.app.n_2 dialogFragment = null;
            if (parent instanceof BaseBottomSheetFragment) {
                dialogFragment = (BaseBottomSheetFragment) parent;
            }
            if (dialogFragment == null) {
                return;
            }
            Dialog dialog = dialogFragment.D0;
            if (dialog != null) {
                dialog.dismiss();
                pf.i_2 unit = pf.i_2.a;
                return;
            }
            return;
        }
        LocaleProvider.f(this).p();
    }
}
