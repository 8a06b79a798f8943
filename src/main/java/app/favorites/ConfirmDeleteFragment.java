/*
 * Delete confirmation screen: it inflates its layout, fills the message from a string resource
 * formatted with the "extra" argument, and sets an OnClickDispatch built from 3 and this fragment
 * as the container's click listener. resultListener starts as DefaultResultListener, which ignores
 * the Boolean, so a caller must assign its own listener to receive the answer. View lookups go
 * through findCachedView, which is backed by viewCache21 rather than the base class map.
 */
package app.favorites;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.calendar.day.OnClickDispatch;

import com.zendefen.android.sporteventz.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfirmDeleteFragment extends BaseDialogFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final LinkedHashMap viewCache21 = new LinkedHashMap<>();
    public kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> resultListener = DefaultResultListener.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.delete_confirmation_fragment, viewGroup, false);
    }

    @Override // app.favorites.BaseDialogFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // super.onDestroyView() already calls the overridden clearViewCache, so viewCache21 is
        // cleared twice.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The text is set only on first creation; after a restore, bundle is non-null and setText
        // is skipped.
        if (bundle == null) {
            TextView cachedView = (AppCompatTextView) findCachedView(R.id.tv_delete_confirmation_message);
            Object[] formatArgs = new Object[1];
            BaseBundle arguments = getArguments();
            // Without arguments, or without the "extra" key, the single format argument is null.
            formatArgs[0] = arguments != null ? arguments.getString("extra") : null;
            String text = getString(R.string.delete_confirmation_message, formatArgs);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.delet\u2026uments?.getString(EXTRA))");
            // Passes the already-formatted text through as an argument, so any '%' left in it is
            // kept as plain text.
            String formatted = String.format("%s", Arrays.copyOf(new Object[]{text}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            // The layout must contain this id: findCachedView returns null for an absent id, and
            // setText would then throw.
            cachedView.setText(formatted);
        }
        ((LinearLayout) findCachedView(R.id.confirm_delete_container)).setOnClickListener(new OnClickDispatch(3, this));
    }

    @Override
    public final void clearViewCache() {
        // Clears only viewCache21, the map that findCachedView fills; the base class map is left
        // as it is.
        this.viewCache21.clear();
    }

    /**
     * Caches hits by id. Returns null before the root view exists or when the id is absent; misses
     * are not cached, so they are searched again.
     */
    public final View findCachedView(int id) {
        Map map = this.viewCache21;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            View findViewById = rootView.findViewById(id);
            if (findViewById == null) {
                return null;
            }
            // Example: the first lookup of tv_delete_confirmation_message searches the root view
            // and stores the hit under its boxed id; a second lookup returns it from the map
            // without searching.
            map.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }
}
