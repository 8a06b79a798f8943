/*
 * Sets only a FloatingYoutubeFragment's mainViewModelFactory, from the app component's eventBus
 * provider. ChannelSubcomponentFactory creates one injector per fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import fentadex.FloatingYoutubeFragment;

public final class ChannelInjector implements AndroidInjector {
    public final AppComponent component;

    public ChannelInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        FloatingYoutubeFragment arg = (FloatingYoutubeFragment) instance;
        arg.mainViewModelFactory = component.eventBus.get();
    }
}
