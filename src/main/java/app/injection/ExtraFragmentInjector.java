/*
 * Wires a FavoriteMatchesFragment from the AppComponent. Its view model comes from the static
 * favoriteMatchesViewModel helper, and the remaining values come from eventBus,
 * preferencesProvider, sharedPrefsService and countryListProvider.
 */
package app.injection;

import app.favorite.matches.FavoriteMatchesFragment;
import dagger.android.AndroidInjector;
import ads.GoogleAdLoader;

public final class ExtraFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ExtraFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // A non-FavoriteMatchesFragment throws ClassCastException here, before any provider is
        // called or any field is set.
        FavoriteMatchesFragment favoriteMatchesFragment = (FavoriteMatchesFragment) obj;
        favoriteMatchesFragment.favoriteMatchesViewModel = AppComponent.favoriteMatchesViewModel(this.appComponent);
        favoriteMatchesFragment.mainViewModelFactory = this.appComponent.eventBus.get();
        favoriteMatchesFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
        // obtained from its provider but not stored on the fragment
        GoogleAdLoader matchRepository = this.appComponent.priveRaProvider.get();
        // The priveRaProvider.get() call above runs before these last two fields, so any side
        // effect or exception it has comes first.
        favoriteMatchesFragment.configRepository = this.appComponent.sharedPrefsService.get();
        favoriteMatchesFragment.adUnitManager = this.appComponent.countryListProvider.get();
    }
}
