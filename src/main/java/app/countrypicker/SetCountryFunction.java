/*
 * Callable bound to a CountryPickerFragment. Each call takes a CountryItem and starts a
 * SetCountryLambda coroutine in the fragment's view model scope to save that country. It returns
 * Unit at once, without waiting for the save.
 */
package app.countrypicker;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.country.CountryItem;

import com.zendefen.presentation.features.settings.geo_location_local.CountryPickerFragment;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

public final class SetCountryFunction extends FunctionReferenceImpl implements Function1 {
    public SetCountryFunction(Object obj) {
        super(1, obj, CountryPickerFragment.class, "setCountry", "setCountry(Lcom/zendefen/domain/feature/settings/local_country_geolocation/Country;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        CountryItem countryItem = (CountryItem) obj;
        Intrinsics.checkNotNullParameter((Object)countryItem, "p0");
        CountryPickerFragment countryPickerFragment = (CountryPickerFragment) this.receiver;
        CountryPickerViewModel countryPickerViewModel = countryPickerFragment.viewModel;
        if (countryPickerViewModel != null) {
            BuildersKt.launch(countryPickerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetCountryLambda(countryPickerViewModel, countryItem, null));
            return Unit.INSTANCE;
        }
        // Reached when the fragment's viewModel was never assigned. The helper throws
        // UninitializedPropertyAccessException naming viewModel, so the throw after it never
        // executes and only ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
