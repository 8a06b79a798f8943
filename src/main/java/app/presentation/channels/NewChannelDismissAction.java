/*
 * A zero-argument callback that pops the navigation back stack of the given fragment's controller;
 * unlike NewChannelBackCallback it leaves no NEW_CHANNEL flag for the previous screen.
 */
package app.presentation.channels;

import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewChannelDismissAction extends Lambda implements Function0 {
    public final NewChannelFragment fragment;

    public NewChannelDismissAction(NewChannelFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns Unit to satisfy the Function0 contract.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
