package app.injection;

import app.favorite.matches.FavoriteMatchesFragment;
import fe.a_2;
import repository.MatchRepository;

public final class ExtraFragmentInjector implements a_2 {
    public final AppComponent appComponent;

    public ExtraFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Wires a FavoriteMatchesFragment. On any other type the cast throws ClassCastException before
     * a field is touched.
     */
    @Override // fe.a_2
    public final void b(Object obj) {
        FavoriteMatchesFragment favoriteMatchesFragment = (FavoriteMatchesFragment) obj;
        favoriteMatchesFragment.favoriteMatchesViewModel = AppComponent.createDetailsViewModel(this.appComponent);
        favoriteMatchesFragment.mainViewModelFactory = this.appComponent.eventBus.get();
        favoriteMatchesFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
        // obtained from its provider but not stored on the fragment
        MatchRepository matchRepository = this.appComponent.priveRaProvider.get();
        // configRepository takes configRepositoryProvider's value and adUnitManager takes
        // countryListProvider's, and the providers are read in this order.
        favoriteMatchesFragment.configRepository = this.appComponent.configRepositoryProvider.get();
        favoriteMatchesFragment.adUnitManager = this.appComponent.countryListProvider.get();
    }
}
