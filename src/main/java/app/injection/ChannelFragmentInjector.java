/*
 * Fills a FavoriteMatchesFragment's fields from the app component. The view model comes from a
 * static AppComponent call, and four other fields come from get() calls on the component's
 * providers.
 */
package app.injection;

import app.favorite.matches.FavoriteMatchesFragment;

import dagger.android.AndroidInjector;

public final class ChannelFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ChannelFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException if the instance passed in is of any other type.
        FavoriteMatchesFragment fragment = (FavoriteMatchesFragment) instance;
        AppComponent appComponent = this.appComponent;
        fragment.favoriteMatchesViewModel = AppComponent.favoriteMatchesViewModel(appComponent);
        fragment.mainViewModelFactory = appComponent.eventBus.get();
        fragment.analyticsLogger = appComponent.preferencesProvider.get();
        // This provider's get() result is not assigned to the fragment.
        appComponent.priveRaProvider.get();
        fragment.configRepository = appComponent.sharedPrefsService.get();
        fragment.adUnitManager = appComponent.countryListProvider.get();
    }
}
