/*
 * Wires a NewChannelFragment with a view model from the static createNewChannelViewModel helper
 * and a value from preferencesProvider, both taken from the stored AppComponent.
 */
package app.injection;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;
import dagger.android.AndroidInjector;

public final class NewChannelInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public NewChannelInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // A wrong type throws ClassCastException here, leaving both fields unset.
        NewChannelFragment newChannelFragment = (NewChannelFragment) obj;
        newChannelFragment.viewModel = AppComponent.createNewChannelViewModel(this.appComponent);
        newChannelFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
    }
}
