package app.injection;

import app.favorite.matches.FavoriteMatchesFragment;

import fe.a_2;

public final class ChannelFragmentFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    /**
     * Only the app component is kept; the activity component argument is not used here.
     */
    public ChannelFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final a_2 a(Object instance) {
        ((FavoriteMatchesFragment) instance).getClass();
        return new ChannelFragmentInjector(this.appComponent);
    }
}
