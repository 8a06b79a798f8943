package app.ui;

import kotlin.jvm.internal.Intrinsics;
import ag.l_2;

import androidx.lifecycle.u_2;

import app.coroutine.CoroutineHelpersKt;
import app.favorites.BaseViewModel;
import app.privera.GetPriveRa;
import app.privera.GetSportRankListItems;

import domain.common.DispatcherProvider;

import pf.h_2;

public final class SatellitesViewModel extends BaseViewModel {

    public final GetPriveRa getPriveRa;

    public final GetSportRankListItems getSportRankListItems;

    /**
     * Both h_2 fields are given a factory whose b() returns a new, empty u_2.
     */
    public final h_2 sportRankListItems;

    public final h_2 priveRa;

    /**
     * A stateless factory shared through its single instance. The same pattern is used for
     * priveRa.
     */
    public static final class SportRankListLiveDataFactory extends l_2 implements zf.a_2 {

        public static final SportRankListLiveDataFactory instance = new SportRankListLiveDataFactory();

        public SportRankListLiveDataFactory() {
            super(0);
        }

        @Override // zf.a_2
        public final Object b() {
            return new u_2<>();
        }
    }

    public static final class PriveRaLiveDataFactory extends l_2 implements zf.a_2 {

        public static final PriveRaLiveDataFactory instance = new PriveRaLiveDataFactory();

        public PriveRaLiveDataFactory() {
            super(0);
        }

        @Override // zf.a_2
        public final Object b() {
            return new u_2<>();
        }
    }

    public SatellitesViewModel(DispatcherProvider dispatcherProvider, GetPriveRa getPriveRa, GetSportRankListItems getSportRankListItems) {
        // Java requires the super call first, so the base class receives dispatcherProvider before
        // it is checked here.
        super(dispatcherProvider);
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(getPriveRa, "getPriveRa");
        Intrinsics.checkNotNullParameter(getSportRankListItems, "getSportRankListItems");
        this.getPriveRa = getPriveRa;
        this.getSportRankListItems = getSportRankListItems;
        this.priveRa = new h_2<>(PriveRaLiveDataFactory.instance);
        this.sportRankListItems = new h_2<>(SportRankListLiveDataFactory.instance);
    }

    /**
     * Only unwantedSatellites is checked, and date is passed through even if null. The coroutine
     * gets this model, both strings and a null last argument.
     */
    public final void updateSatellites(String date, String unwantedSatellites) {
        Intrinsics.checkNotNullParameter(unwantedSatellites, "unwantedSatellites");
        CoroutineHelpersKt.launchCoroutine(this, new UpdateSatellitesCoroutine(this, date, unwantedSatellites, null));
    }
}
