package app.injection;

import app.favorite.teams.FavoriteTeamsFragment;
import dagger.android.AndroidInjector;
import ads.GoogleAdLoader;

public final class StatsAltInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public StatsAltInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Matches StatsInjector field for field. On any other type the cast throws ClassCastException
     * before an assignment.
     */
    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        FavoriteTeamsFragment favoriteTeamsFragment = (FavoriteTeamsFragment) obj;
        favoriteTeamsFragment.favoriteTeamsViewModel = AppComponent.favoriteTeamsViewModel(this.appComponent);
        favoriteTeamsFragment.mainViewModelFactory = this.appComponent.eventBus.get();
        favoriteTeamsFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
        // obtained from its provider but not stored on the fragment
        GoogleAdLoader matchRepository = this.appComponent.priveRaProvider.get();
        // configRepository comes from countryListProvider, the last value taken, after
        // priveRaProvider's get().
        favoriteTeamsFragment.adUnitManager = this.appComponent.countryListProvider.get();
    }
}
