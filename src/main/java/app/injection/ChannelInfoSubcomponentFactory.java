/*
 * Creates a new ChannelInfoInjector for each SortFragment, keeping only the app component from its
 * two constructor arguments.
 */
package app.injection;

import dagger.android.AndroidInjector;
import features.today.SortFragment;

public final class ChannelInfoSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ChannelInfoSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        SortFragment arg = (SortFragment) instance;
        // Null check: a null fragment throws NullPointerException here.
        arg.getClass();
        return new ChannelInfoInjector(appComponent);
    }
}
