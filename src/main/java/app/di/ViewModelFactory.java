/*
 * Dagger factory that builds either a GetMainOddUseCase or a SatellitesViewModel. Each constructor
 * fixes kind and fills source and the two providers; get() reads kind, casts source to match, and
 * resolves the providers again on every call.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.calendardate.DispatcherHolder;
import app.data.injection.ServiceFactory;
import app.privera.GetPriveRa;
import app.privera.GetSportRankListItems;
import app.ui.SatellitesViewModel;

import domain.common.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import odds.GetMainOddUseCase;

import modules.AppModule;

// One factory class serving two bindings; kind picks which object get() builds.
public final class ViewModelFactory implements Factory {
    /**
     * 0 comes from the AppModule constructor and 1 from the all-provider one; get() sends every
     * value other than 0 to the SatellitesViewModel branch.
     */
    public final int kind;
    /**
     * An AppModule when kind is 0; otherwise a Provider whose value is cast to
     * GetSportRankListItems.
     */
    public final Object source;
    public final Provider dataProvider;
    public final Provider secondaryProvider;

    public ViewModelFactory(AppModule source, ServiceFactory dataProvider, DispatcherFactory secondaryProvider) {
        this.kind = 0;
        this.source = source;
        this.dataProvider = dataProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * Here source is the last argument, unlike in the first constructor.
     */
    public ViewModelFactory(Provider dataProvider, Provider secondaryProvider, Provider source) {
        this.kind = 1;
        this.dataProvider = dataProvider;
        this.secondaryProvider = secondaryProvider;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider secondaryProvider = this.secondaryProvider;
        Provider dataProvider = this.dataProvider;
        Object source = this.source;
        switch (kind) {
            case 0:
                AppModule channelSource = (AppModule) source;
                Object obj = dataProvider.get();
                Object mainOddRepository = obj;
                Object obj2 = secondaryProvider.get();
                DispatcherHolder formatProvidedDate = (DispatcherHolder) obj2;
                // Calling getClass() throws NullPointerException on a null module, so it works as
                // a null check.
                channelSource.getClass();
                // Both resolved values are only null-checked; the use case is built with no
                // arguments.
                Intrinsics.checkNotNullParameter(mainOddRepository, "mainOddRepository");
                Intrinsics.checkNotNullParameter(formatProvidedDate, "formatProvidedDate");
                return new GetMainOddUseCase();
            default:
                Object obj3 = dataProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) obj3;
                Object obj4 = secondaryProvider.get();
                GetPriveRa getPriveRa = (GetPriveRa) obj4;
                Object obj5 = ((Provider) source).get();
                return new SatellitesViewModel(dispatcherProvider, getPriveRa, (GetSportRankListItems) obj5);
        }
    }
}
