/*
 * Wraps the single provider's value in a new object on each get() call, chosen by selector.
 * Selector 0 gives DeleteFavoriteTeamsUseCase over a LocalTeamsRepository, 1 gives
 * PremiumPurchaseUseCase over a PremiumCheckUseCase, 2 gives ShouldFetchGeoLocationData over a
 * GeoLocationRepository, and any other value gives InsertItemInList over a DispatcherProvider.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.geo.location.GeoLocationRepository;
import app.geo.location.ShouldFetchGeoLocationData;
import lists.InsertItemInList;
import app.premium.PremiumPurchaseUseCase;
import app.preferences.LocalTeamsRepository;
import app.preferences.PremiumCheckUseCase;

public final class TeamsRepositoryFactory implements Factory {
    public final int selector;
    public final Object holder;
    public final Provider provider;

    public TeamsRepositoryFactory(Object holder, Provider provider, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        // The selector is final, so a given factory takes the same branch on every call; values
        // such as 3 or -1 fall to default.
        switch (selector) {
            case 0:
                {
                    LocalTeamsRepository teamsRepository = (LocalTeamsRepository) provider.get();
                    return new DeleteFavoriteTeamsUseCase(teamsRepository);
                }
            case 1:
                {
                    PremiumCheckUseCase repository = (PremiumCheckUseCase) provider.get();
                    return new PremiumPurchaseUseCase(repository);
                }
            case 2:
                {
                    GeoLocationRepository geoLocationRepository = (GeoLocationRepository) provider.get();
                    // GeoLocationFactory's selector 0 branch reads the same GeoLocationRepository
                    // type to build FetchUserGeoLocationData.
                    return new ShouldFetchGeoLocationData(geoLocationRepository);
                }
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    return new InsertItemInList(dispatcherProvider);
                }
        }
    }
}
