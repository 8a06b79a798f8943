/*
 * Sets only the mainViewModelFactory of a FloatingYoutubeFragment from eventBus, the same single
 * assignment ChannelInjector makes. Any other fragment type fails the cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import fentadex.FloatingYoutubeFragment;

public final class ChannelPickerInjector implements AndroidInjector {
    public final AppComponent component;

    public ChannelPickerInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        FloatingYoutubeFragment arg = (FloatingYoutubeFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
    }
}
