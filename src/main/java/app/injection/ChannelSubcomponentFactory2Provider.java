/*
 * Provider that builds a new ChannelSubcomponentFactory2 on every get() call, using the app
 * component's self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ChannelSubcomponentFactory2Provider implements Provider<Object> {
    public final AppComponent appComponent;

    public ChannelSubcomponentFactory2Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ChannelSubcomponentFactory2(appComponent.self);
    }
}
