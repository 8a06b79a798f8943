package app.injection;

import app.favorites.ErrorFragment;

public final class MatchDetailsSubcomponentFactory2 implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public MatchDetailsSubcomponentFactory2(AppComponent app) {
        appComponent = app;
    }

    /**
     * Creates an injector for one ErrorFragment. A null fragment fails at getClass.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        ErrorFragment arg = (ErrorFragment) instance;
        arg.getClass();
        return new MatchDetailsInjector2(appComponent);
    }
}
