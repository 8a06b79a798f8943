/*
 * Builds a fixed table of ten country names keyed by id at construction and exposes it as an
 * insertion-ordered map.
 */
package app.country;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import domain.common.DispatcherProvider;

import kotlin.Pair;

public final class CountryRepository {
    public final DispatcherProvider dispatcherProvider;
    public final LinkedHashMap countries;

    public CountryRepository(DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.dispatcherProvider = dispatcherProvider;
        Pair[] pairs = {
            new Pair<>(0, "Croatia"), new Pair<>(1, "Italy"), new Pair<>(2, "Germany"), new Pair<>(3, "Algeria"),
            new Pair<>(4, "Tunisia"), new Pair<>(5, "Morocco"), new Pair<>(6, "Greece"), new Pair<>(7, "UK"),
            new Pair<>(8, "Egypt"), new Pair<>(9, "Default")
        };
        // Pre-sized for ten entries; LinkedHashMap keeps iteration in insertion order, so ids come
        // back 0 through 9.
        LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(10));
        // The bound 10 matches the array length, so adding a pair means raising it too.
        for (int i = 0; i < 10; i++) {
            Pair pair = pairs[i];
            map.put(pair.getFirst(), pair.getSecond());
        }
        this.countries = map;
    }
}
