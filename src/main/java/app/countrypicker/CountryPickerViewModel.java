/*
 * Holds the country picker's data sources: the country repository, a second view model whose
 * preference manager stores the chosen country, and a lazily created LiveData for the country
 * list. Construction immediately launches a CountryListLoader coroutine in this view model's own
 * scope, so loading starts as soon as the instance exists.
 */
package app.countrypicker;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.country.CountryItem;
import app.country.CountryRepository;

import app.favorites.BaseViewModel;

import domain.common.DispatcherProvider;

import java.util.List;

import kotlin.Lazy;


public final class CountryPickerViewModel extends BaseViewModel {

    public final CountryRepository getListOfCountries;
    public final app.country.CountryPickerViewModel countrySelected;
    public final Lazy<MutableLiveData<List<CountryItem>>> countriesLazy;

    public CountryPickerViewModel(final DispatcherProvider dispatcherProvider,
                                  final CountryRepository getListOfCountries,
                                  final app.country.CountryPickerViewModel countrySelected) {
        super(dispatcherProvider);
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(getListOfCountries, "getListOfCountries");
        Intrinsics.checkNotNullParameter(countrySelected, "countrySelected");
        this.getListOfCountries = getListOfCountries;
        this.countrySelected = countrySelected;
        // The LiveData is built by LiveDataFactory on the first access of countriesLazy. lazy
        // without a mode is synchronized, so concurrent first reads get one instance.
        this.countriesLazy = kotlin.LazyKt.lazy(LiveDataFactory.instance);

        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CountryListLoader(this));
    }
}
