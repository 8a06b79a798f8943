package app.injection;

import app.favorite.matches.FavoriteMatchesFragment;
import fe.a_2;

public final class ExtraFragmentInjectorFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public ExtraFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The cast and getClass() throw on null or a non-FavoriteMatchesFragment before an
     * ExtraFragmentInjector is made.
     */
    @Override // fe.a_2.a_3
    public final a_2 a(Object obj) {
        ((FavoriteMatchesFragment) obj).getClass();
        return new ExtraFragmentInjector(this.appComponent);
    }
}
