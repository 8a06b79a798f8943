/*
 * Sets a NewChannelFragment's view model, built by a static AppComponent call, and sets its
 * analyticsLogger field from the component's preferencesProvider.
 */
package app.injection;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;

import dagger.android.AndroidInjector;

public final class NewChannelFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public NewChannelFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type fails here with ClassCastException.
        NewChannelFragment fragment = (NewChannelFragment) instance;
        AppComponent appComponent = this.appComponent;
        fragment.viewModel = AppComponent.createNewChannelViewModel(appComponent);
        fragment.analyticsLogger = appComponent.preferencesProvider.get();
    }
}
