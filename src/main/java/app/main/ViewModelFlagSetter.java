/*
 * Forwards each boolean it receives into the main view model's nightModeEnabled LiveData via
 * postValue, so it may be called from any thread.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import com.zendefen.presentation.activity.BaseActivity;

import app.favorites.FavoritesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFlagSetter extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BaseActivity activity;

    public ViewModelFlagSetter(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null value passes through and is posted as null.
        Boolean isNightMode = (Boolean) obj;
        FavoritesViewModel mainViewModel = activity.mainViewModel;
        if (mainViewModel == null) {
            // Throws when mainViewModel has not been set yet, so nothing is posted.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        ((MutableLiveData) mainViewModel.nightModeEnabled.getValue()).postValue(isNightMode);
        return Unit.INSTANCE;
    }
}
