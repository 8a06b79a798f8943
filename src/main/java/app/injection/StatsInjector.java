/*
 * Wires a FavoriteTeamsFragment from the AppComponent. Its view model comes from the static
 * favoriteTeamsViewModel helper, and further values come from eventBus, preferencesProvider and
 * countryListProvider.
 */
package app.injection;

import app.favorite.teams.FavoriteTeamsFragment;
import dagger.android.AndroidInjector;
import ads.GoogleAdLoader;

public final class StatsInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public StatsInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Any other type fails the cast with ClassCastException before a provider is queried.
        FavoriteTeamsFragment favoriteTeamsFragment = (FavoriteTeamsFragment) obj;
        favoriteTeamsFragment.favoriteTeamsViewModel = AppComponent.favoriteTeamsViewModel(this.appComponent);
        favoriteTeamsFragment.mainViewModelFactory = this.appComponent.eventBus.get();
        favoriteTeamsFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
        // obtained from its provider but not stored on the fragment
        GoogleAdLoader matchRepository = this.appComponent.priveRaProvider.get();
        // priveRaProvider.get() runs just before this line, so it is invoked on every injection
        // even though only countryListProvider's value lands on the fragment.
        favoriteTeamsFragment.adUnitManager = this.appComponent.countryListProvider.get();
    }
}
