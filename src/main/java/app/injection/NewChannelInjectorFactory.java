/*
 * Checks that create() gets a non-null NewChannelFragment, then returns a new NewChannelInjector
 * sharing the stored AppComponent; a wrong type or null throws first.
 */
package app.injection;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;
import dagger.android.AndroidInjector;

public final class NewChannelInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public NewChannelInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((NewChannelFragment) obj).getClass();
        return new NewChannelInjector(this.appComponent);
    }
}
