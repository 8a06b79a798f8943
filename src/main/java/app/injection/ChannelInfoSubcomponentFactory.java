package app.injection;

import features.today.SortFragment;

public final class ChannelInfoSubcomponentFactory implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public ChannelInfoSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    /**
     * Creates the injector for one SortFragment. A null fragment throws NullPointerException
     * before the injector exists.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        SortFragment arg = (SortFragment) instance;
        arg.getClass();
        return new ChannelInfoInjector(appComponent);
    }
}
