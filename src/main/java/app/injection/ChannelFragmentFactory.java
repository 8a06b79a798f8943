/*
 * Factory that checks the instance is a FavoriteMatchesFragment and returns a new
 * ChannelFragmentInjector that shares the stored app component; the activity component argument is
 * not kept.
 */
package app.injection;

import app.favorite.matches.FavoriteMatchesFragment;

import dagger.android.AndroidInjector;

public final class ChannelFragmentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ChannelFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((FavoriteMatchesFragment) instance).getClass();
        return new ChannelFragmentInjector(this.appComponent);
    }
}
