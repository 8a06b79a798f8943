/*
 * Factory that checks the instance is a NewChannelFragment and returns a
 * NewChannelFragmentInjector holding the app component; the activity component argument is
 * dropped.
 */
package app.injection;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;

import dagger.android.AndroidInjector;

public final class NewChannelFragmentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public NewChannelFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((NewChannelFragment) instance).getClass();
        // A new injector is made on every call.
        return new NewChannelFragmentInjector(this.appComponent);
    }
}
