package app.injection;

import app.favorites.ErrorFragment;

public final class MatchDetailsSubcomponentFactory implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public MatchDetailsSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    /**
     * Creates the injector for one ErrorFragment. The fragment is null-checked through getClass
     * and then dropped.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        ErrorFragment arg = (ErrorFragment) instance;
        arg.getClass();
        return new MatchDetailsInjector(appComponent);
    }
}
