/*
 * Routes Observer updates to one of five handlers, chosen by kind, each casting target to the
 * object it acts on. Kind 0 forwards the value to a function, and kinds 1 and 3 refresh a
 * fragment's options menu. Kind 2 updates a favorites tab, and any other kind shows a toast or a
 * new-channel dialog depending on a Boolean pair.
 */
package app.main;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import com.zendefen.presentation.features.favorite.FavoritesFragment;
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;
import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;
import com.google.android.material.tabs.TabLayout;

import app.presentation.channels.InfoDialogFragment;
import app.presentation.channels.NewChannelDismissAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class LifecycleObserverAdapter implements androidx.lifecycle.Observer {
    public final Object target;
    public final int kind;

    public LifecycleObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                // Every branch checks its target for null before use, so an adapter built with a
                // null target fails on its first update.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                DayFragment dayFragment = (DayFragment) this.target;
                Competition competition = (Competition) obj;
                Intrinsics.checkNotNullParameter(dayFragment, "this$0");
                // The Competition value is not used: any change only makes the activity rebuild
                // its options menu.
                dayFragment.requireActivity().invalidateOptionsMenu();
                return;
            case 2:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                // The value goes to the tab at index 1. If the layout has no such tab, the update
                // is dropped.
                TabLayout.Tab h = ((TabLayout) favoritesFragment.getCachedView(R.id.favorites_tab_layout)).getTabAt(1);
                if (h != null) {
                    Intrinsics.checkNotNullExpressionValue(num, "num");
                    favoritesFragment.configureTab(h, num);
                }
                return;
            case 3:
                TorviTiaFragment torviTiaFragment = (TorviTiaFragment) this.target;
                Competition competition2 = (Competition) obj;
                Intrinsics.checkNotNullParameter(torviTiaFragment, "this$0");
                // Behaves like kind 1 for a different fragment, and the value is ignored.
                torviTiaFragment.requireActivity().invalidateOptionsMenu();
                return;
            default:
                NewChannelFragment newChannelFragment = (NewChannelFragment) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(newChannelFragment, "this$0");
                // A true first value means an error. It shows a short toast, and no
                // dialog appears.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    Toast.makeText(newChannelFragment.requireContext(), newChannelFragment.getString(R.string.error), Toast.LENGTH_SHORT).show();
                } else {
                    String u = newChannelFragment.getString(R.string.new_channel_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(u, "getString(R.string.new_channel_dialog_title)");
                    String u2 = newChannelFragment.getString(R.string.new_channel_dialog_message);
                    Intrinsics.checkNotNullExpressionValue(u2, "getString(R.string.new_channel_dialog_message)");
                    // The dialog uses the tv drawable with the new-channel title and message, both
                    // checked non-null.
                    InfoDialogFragment a = InfoDialogFragment.InfoDialogFactory.newInstance(R.drawable.tv, u, u2);
                    // The dismiss listener is attached before show, so it is in place for any
                    // dismissal.
                    a.dismissListener = new NewChannelDismissAction(newChannelFragment);
                    FragmentManager s = newChannelFragment.getParentFragmentManager();
                    // The dialog is committed through a new transaction on the parent fragment
                    // manager, with tag "b".
                    a.show(s.beginTransaction(), "b");
                }
                return;
        }
    }
}
