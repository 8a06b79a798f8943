package app.injection;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;

import fe.a_2;

public final class NewChannelFragmentFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    /**
     * Only the app component is stored, so the returned injector never sees the activity component
     * passed in.
     */
    public NewChannelFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final a_2 a(Object instance) {
        ((NewChannelFragment) instance).getClass();
        return new NewChannelFragmentInjector(this.appComponent);
    }
}
