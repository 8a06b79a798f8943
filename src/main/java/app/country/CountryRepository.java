package app.country;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import domain.common.DispatcherProvider;

import pf.f_2;

public final class CountryRepository {
    public final DispatcherProvider dispatcherProvider;
    public final LinkedHashMap countries;

    public CountryRepository(DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.dispatcherProvider = dispatcherProvider;
        f_2[] pairs = {
            new f_2<>(0, "Croatia"), new f_2<>(1, "Italy"), new f_2<>(2, "Germany"), new f_2<>(3, "Algeria"),
            new f_2<>(4, "Tunisia"), new f_2<>(5, "Morocco"), new f_2<>(6, "Greece"), new f_2<>(7, "UK"),
            new f_2<>(8, "Egypt"), new f_2<>(9, "Default")
        };
        LinkedHashMap map = new LinkedHashMap<>(f.a_2.m(10));
        // The bound 10 must match the pairs array length. Ids 0 to 9 keep this listed order.
        for (int i = 0; i < 10; i++) {
            f_2 pair = pairs[i];
            // A repeated id would overwrite the earlier name.
            map.put(pair.u, pair.v);
        }
        this.countries = map;
    }
}
