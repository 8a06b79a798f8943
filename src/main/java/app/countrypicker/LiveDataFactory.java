/*
 * Supplies the initializer for CountryPickerViewModel's countriesLazy. It is a shared, stateless
 * zero-argument function that returns a new empty MutableLiveData on every call, and lazy invokes
 * it once and caches the result.
 */
package app.countrypicker;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import app.country.CountryItem;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * {@link Lambda} class for {@link MutableLiveData} initialization on demand using lazy.
 */
public final class LiveDataFactory extends Lambda<MutableLiveData<List<CountryItem>>> implements Function0<MutableLiveData<List<CountryItem>>> {
    public static final LiveDataFactory instance = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<List<CountryItem>> invoke() {
        return new MutableLiveData<>();
    }
}
