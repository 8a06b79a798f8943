package app.injection;

import fentadex.FloatingYoutubeFragment;

public final class ChannelSubcomponentFactory implements fe.a_2.a_3 {
    public final AppComponent appComponent;

    public ChannelSubcomponentFactory(AppComponent app) {
        appComponent = app;
    }

    /**
     * Creates the injector for one FloatingYoutubeFragment. A null fragment throws
     * NullPointerException at getClass.
     */
    @Override
    public final fe.a_2 a(Object instance) {
        FloatingYoutubeFragment arg = (FloatingYoutubeFragment) instance;
        arg.getClass();
        return new ChannelInjector(appComponent);
    }
}
