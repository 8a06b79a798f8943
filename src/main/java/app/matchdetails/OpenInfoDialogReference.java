/*
 * Bound reference to the fragment's openInfoDialog. It resolves a title and a message from string
 * resource ids, builds an InfoDialogFragment of the given type, shows it on the parent fragment
 * manager and logs a promoted-channel click.
 */
package app.matchdetails;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsEvent;
import app.presentation.channels.InfoDialogFragment;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OpenInfoDialogReference extends FunctionReference implements Function3 {
    public OpenInfoDialogReference(MatchDetailsFragment matchDetailsFragment) {
        // The descriptor (III)V matches the three int parameters that invoke unboxes.
        super(3, matchDetailsFragment, MatchDetailsFragment.class, "openInfoDialog", "openInfoDialog(III)V", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object titleArg, Object messageArg, Object typeArg) {
        // Function3 passes the ints boxed, so each one is unboxed through Number.
        int titleRes = ((Number) titleArg).intValue();
        int messageRes = ((Number) messageArg).intValue();
        int dialogType = ((Number) typeArg).intValue();
        MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) this.receiver;
        // getString throws Resources.NotFoundException if an id is not a string resource, and this
        // happens before any dialog is built.
        String titleText = matchDetailsFragment.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(titleText, "getString(title)");
        String messageText = matchDetailsFragment.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(messageText, "getString(message)");
        DialogFragment newInstance = InfoDialogFragment.InfoDialogFactory.newInstance(dialogType, titleText, messageText);
        FragmentManager fragmentManager = matchDetailsFragment.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        newInstance.show(transaction, "b");
        // The event is logged on every call, after the show transaction is queued.
        matchDetailsFragment.getAnalyticsLogger().logEvent(new AnalyticsEvent.PromotedChannelClick(), null);
        return Unit.INSTANCE;
    }
}
