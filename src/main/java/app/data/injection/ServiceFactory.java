package app.data.injection;

import app.privera.GetPriveRa;
import elrarel.ElraRelViewModel;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Any id other than 0 builds an ElraRelViewModel, so the two providers must supply the
        // types that branch casts to, or get() throws ClassCastException.
        switch (this.id) {
            case 0:
                return new RestApiProvider((DispatcherProvider) this.firstProvider.get(), (RestApi) this.secondProvider.get());
            default:
                return new ElraRelViewModel((DispatcherProvider) this.firstProvider.get(), (GetPriveRa) this.secondProvider.get());
        }
    }
}
