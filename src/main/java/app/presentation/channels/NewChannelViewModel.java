/*
 * A view model that hands the dispatcher provider to BaseViewModel and keeps the SendNewChannels
 * use case in a field; neither argument may be null.
 */
package app.presentation.channels;

import app.favorites.BaseViewModel;

import domain.common.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.new_channel.SendNewChannels;

public final class NewChannelViewModel extends BaseViewModel {

    public final SendNewChannels sendNewChannels;

    public NewChannelViewModel(DispatcherProvider dispatcherProvider, SendNewChannels sendNewChannels) {
        super(dispatcherProvider);
        // The checks run after super, so a null dispatcherProvider reaches BaseViewModel before
        // this check throws.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(sendNewChannels, "sendNewChannels");
        this.sendNewChannels = sendNewChannels;
    }
}
