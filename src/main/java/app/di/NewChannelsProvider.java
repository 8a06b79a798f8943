/*
 * Builds one of two objects, chosen by which constructor was used. The LocalModule constructor
 * sets id 0, and get() then yields a ResourceStringProvider over the Application. The other
 * constructor sets id 1, and get() yields a NewChannelViewModel from a dispatcher and a
 * SendNewChannels. The fields are reused across branches, so their meaning depends on switchId.
 */
package app.di;

import android.app.Application;

import app.geolocation.GeoLocationRepositoryProvider;
import kotlin.jvm.internal.Intrinsics;
import com.zendefen.domain.feature.new_channel.SendNewChannels;
import domain.common.DispatcherProvider;
import app.local.ResourceStringProvider;
import modules.LocalModule;
import dagger.internal.Factory;
import app.presentation.channels.NewChannelViewModel;
import javax.inject.Provider;

public final class NewChannelsProvider  implements Factory {
    public final int switchId;
    public final Provider dependencyProvider;

    /**
     * Holds the LocalModule for id 0. For id 1 it holds a GeoLocationRepositoryProvider, which
     * get() casts to Provider and reads a SendNewChannels from.
     */
    public final Object dependency;

    public NewChannelsProvider(Provider dependencyProvider, GeoLocationRepositoryProvider dependency) {
        this.switchId = 1;
        this.dependencyProvider = dependencyProvider;
        this.dependency = dependency;
    }

    public NewChannelsProvider(LocalModule databaseModule, Provider applicationProvider) {
        this.switchId = 0;
        this.dependency = databaseModule;
        this.dependencyProvider = applicationProvider;
    }

    @Override
    public Object get() {
        int switchId = this.switchId;
        Provider dependencyProvider = this.dependencyProvider;
        Object dependency = this.dependency;
        switch (switchId) {
            case 0:
                LocalModule databaseModule = (LocalModule) dependency;
                Application sportEventZApplication = (Application) dependencyProvider.get();
                databaseModule.getClass();
                Intrinsics.checkNotNullParameter(sportEventZApplication, "sportEventZApplication");
                return new ResourceStringProvider(sportEventZApplication);
            default:
                // This branch runs no null checks, so a null dispatcher or SendNewChannels is
                // passed to the view model unchanged.
                DispatcherProvider dispatcherProvider = (DispatcherProvider) dependencyProvider.get();
                SendNewChannels sendNewChannels = (SendNewChannels) ((Provider) dependency).get();
                return new NewChannelViewModel(dispatcherProvider, sendNewChannels);
        }
    }

}
