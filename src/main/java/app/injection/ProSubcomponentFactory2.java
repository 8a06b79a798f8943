package app.injection;

import features.today.WeekFragment;

public final class ProSubcomponentFactory2 implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public ProSubcomponentFactory2(AppComponent app) {
        appComponent = app;
    }

    /**
     * Creates a ProInjector2 for one WeekFragment. A null fragment fails at getClass.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        WeekFragment arg = (WeekFragment) instance;
        arg.getClass();
        return new ProInjector2(appComponent);
    }
}
