package app.main;

import androidx.lifecycle.u_2;

import com.zendefen.presentation.activity.BaseActivity;

import app.favorites.FavoritesViewModel;
import pf.Unit;

/**
 * Callback that forwards a night-mode flag into the main view model's nightModeEnabled holder.
 */
public final class ViewModelFlagSetter extends ag.Lambda implements zf.Function1 {

    public final BaseActivity activity;

    public ViewModelFlagSetter(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isNightMode = (Boolean) obj;
        FavoritesViewModel mainViewModel = activity.mainViewModel;
        // mainViewModel must be set before this runs; otherwise the call ends in an exception and
        // nothing is written.
        if (mainViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        ((u_2) mainViewModel.nightModeEnabled.a()).i(isNightMode);
        return Unit.a;
    }
}
