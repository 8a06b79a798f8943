/*
 * Creates a new ChannelInjector for each FloatingYoutubeFragment. The constructor takes only the
 * app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import fentadex.FloatingYoutubeFragment;

public final class ChannelSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ChannelSubcomponentFactory(AppComponent app) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        FloatingYoutubeFragment arg = (FloatingYoutubeFragment) instance;
        // Null check: a null fragment throws NullPointerException before an injector exists.
        arg.getClass();
        return new ChannelInjector(appComponent);
    }
}
