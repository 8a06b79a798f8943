/*
 * Checks that create() receives a non-null FloatingYoutubeFragment, then returns a new
 * ChannelPickerInjector sharing the stored AppComponent; the fragment is not passed to the
 * injector.
 */
package app.injection;

import fentadex.FloatingYoutubeFragment;
import dagger.android.AndroidInjector;

public final class StatsSecondaryInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StatsSecondaryInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((FloatingYoutubeFragment) obj).getClass();
        return new ChannelPickerInjector(this.appComponent);
    }
}
