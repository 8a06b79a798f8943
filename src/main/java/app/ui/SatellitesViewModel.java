/*
 * ViewModel holding two use cases, GetPriveRa and GetSportRankListItems, and two lazily created
 * MutableLiveData holders, priveRa and sportRankListItems. updateSatellites launches
 * UpdateSatellitesCoroutine in the view model itself as the CoroutineScope and returns at once
 * without waiting. The date and the unwanted-satellites string are handed to that coroutine
 * unchanged.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import app.favorites.BaseViewModel;
import app.privera.GetPriveRa;
import app.privera.GetSportRankListItems;

import domain.common.DispatcherProvider;

import kotlin.Lazy;

public final class SatellitesViewModel extends BaseViewModel {

    public final GetPriveRa getPriveRa;

    public final GetSportRankListItems getSportRankListItems;

    /**
     * Both Lazy fields are given a factory whose invoke() returns a new, empty MutableLiveData.
     */
    public final Lazy sportRankListItems;

    public final Lazy priveRa;

    /**
     * A stateless factory shared through its single instance. The same pattern is used for
     * priveRa.
     */
    public static final class SportRankListLiveDataFactory extends Lambda implements kotlin.jvm.functions.Function0 {

        public static final SportRankListLiveDataFactory instance = new SportRankListLiveDataFactory();

        public SportRankListLiveDataFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return new MutableLiveData<>();
        }
    }

    public static final class PriveRaLiveDataFactory extends Lambda implements kotlin.jvm.functions.Function0 {

        public static final PriveRaLiveDataFactory instance = new PriveRaLiveDataFactory();

        public PriveRaLiveDataFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return new MutableLiveData<>();
        }
    }

    public SatellitesViewModel(DispatcherProvider dispatcherProvider, GetPriveRa getPriveRa, GetSportRankListItems getSportRankListItems) {
        // Java requires super first, so BaseViewModel receives dispatcherProvider before the null
        // check below runs.
        super(dispatcherProvider);
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(getPriveRa, "getPriveRa");
        Intrinsics.checkNotNullParameter(getSportRankListItems, "getSportRankListItems");
        this.getPriveRa = getPriveRa;
        this.getSportRankListItems = getSportRankListItems;
        // Each MutableLiveData is created on the first getValue of its Lazy. Kotlin's default lazy
        // mode is synchronized, so concurrent first reads share one instance.
        this.priveRa = kotlin.LazyKt.lazy(PriveRaLiveDataFactory.instance);
        this.sportRankListItems = kotlin.LazyKt.lazy(SportRankListLiveDataFactory.instance);
    }

    public final void updateSatellites(String date, String unwantedSatellites) {
        // Only unwantedSatellites is null-checked; date is passed on as given, null included.
        Intrinsics.checkNotNullParameter(unwantedSatellites, "unwantedSatellites");
        // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own context.
        // DEFAULT start schedules it immediately, and the returned Job is dropped.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateSatellitesCoroutine(this, date, unwantedSatellites));
    }
}
