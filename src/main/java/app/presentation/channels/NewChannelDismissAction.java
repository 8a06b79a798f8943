package app.presentation.channels;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;

import ag.Lambda;

import d2.NavigationExtensions;

import pf.Unit;
import zf.Function0;

/**
 * Unlike NewChannelBackCallback, this sets no NEW_CHANNEL flag on the previous entry before the
 * navController call.
 */
public final class NewChannelDismissAction extends Lambda implements Function0 {
    public final NewChannelFragment fragment;

    public NewChannelDismissAction(NewChannelFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavigationExtensions.findNavController(this.fragment).p();
        return Unit.INSTANCE;
    }
}
