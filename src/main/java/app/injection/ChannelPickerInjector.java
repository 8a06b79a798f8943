package app.injection;

import fentadex.FloatingYoutubeFragment;

/**
 * Sets only the event bus on a FloatingYoutubeFragment and leaves its other fields untouched.
 */
public final class ChannelPickerInjector implements fe.a_2 {
    public final AppComponent component;

    public ChannelPickerInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void b(Object instance) {
        FloatingYoutubeFragment arg = (FloatingYoutubeFragment) instance;
        arg.mainViewModelFactory = (EventBus) component.eventBus.get();
    }
}
