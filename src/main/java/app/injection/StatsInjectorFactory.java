package app.injection;

import app.favorite.teams.FavoriteTeamsFragment;
import fe.a_2;

public final class StatsInjectorFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public StatsInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Throws on null or any type but FavoriteTeamsFragment. Each accepted call yields a new
     * StatsInjector.
     */
    @Override // fe.a_2.a_3
    public final a_2 a(Object obj) {
        ((FavoriteTeamsFragment) obj).getClass();
        return new StatsInjector(this.appComponent);
    }
}
