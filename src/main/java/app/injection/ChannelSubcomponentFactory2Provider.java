package app.injection;

import of.a_2;

public final class ChannelSubcomponentFactory2Provider implements a_2<Object> {
    public final AppComponent appComponent;

    public ChannelSubcomponentFactory2Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // Every get call returns a new factory wrapping the component's self.
        return new ChannelSubcomponentFactory2(appComponent.self);
    }
}
