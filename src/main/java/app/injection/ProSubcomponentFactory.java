package app.injection;

import features.today.WeekFragment;

public final class ProSubcomponentFactory implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public ProSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    /**
     * Creates the injector for one WeekFragment. A null fragment fails at getClass with
     * NullPointerException.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        WeekFragment arg = (WeekFragment) instance;
        arg.getClass();
        return new ProInjector(appComponent);
    }
}
