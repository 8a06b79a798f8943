/*
 * Coroutine body that saves a picked country. It holds the target CountryPickerViewModel and
 * CountryItem. When run, it writes the country's name, together with the "country_picker_value"
 * string, into the preference manager of that view model's countrySelected dependency.
 */
package app.countrypicker;

import kotlin.jvm.internal.Intrinsics;

import app.country.CountryItem;

import app.preferences.GeoDataPreference;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zendefen.presentation.features.settings.geo_location_local.CountryPickerViewModel$setCountry$1", f = "CountryPickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetCountryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryPickerViewModel viewModel;
    public final CountryItem country;

    public SetCountryLambda(CountryPickerViewModel viewModel, CountryItem countryItem, Continuation<? super SetCountryLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.country = countryItem;
    }

    // Builds a fresh copy bound to the given continuation, so each start of the coroutine runs
    // with its own state.
    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new SetCountryLambda(this.viewModel, this.country, (Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetCountryLambda)(Object)this.create((Object)((CoroutineScope)o), (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it finishes within this single call.
        kotlin.ResultKt.throwOnFailure(o);
        final CountryPickerViewModel viewModel = this.viewModel;
        final app.country.CountryPickerViewModel countrySelected = viewModel.countrySelected;
        // The getClass calls act as null checks, throwing NullPointerException before the write if
        // the dependency or its manager is null.
        countrySelected.getClass();
        final CountryItem country = this.country;
        Intrinsics.checkNotNullParameter((Object)country, "country");
        final GeoDataPreference preferencesManager = countrySelected.countryPickerManager;
        preferencesManager.getClass();
        preferencesManager.preferences.put((Object)country.countryName, "country_picker_value");
        return Unit.INSTANCE;
    }
}
