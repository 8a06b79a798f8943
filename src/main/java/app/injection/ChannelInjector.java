package app.injection;

import fentadex.FloatingYoutubeFragment;

public final class ChannelInjector implements fe.a_2 {
    public final AppComponent component;

    public ChannelInjector(AppComponent app) {
        component = app;
    }

    /**
     * Sets only the event bus on a FloatingYoutubeFragment. A non-matching instance fails at the
     * cast.
     */
    @Override
    public final void b(Object instance) {
        FloatingYoutubeFragment arg = (FloatingYoutubeFragment) instance;
        arg.mainViewModelFactory = (EventBus) component.eventBus.get();
    }
}
