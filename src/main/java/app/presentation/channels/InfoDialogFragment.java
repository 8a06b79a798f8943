/*
 * Shows a dialog with an optional icon, title and message read from its argument Bundle, plus a
 * confirm button that closes it. The nested factory packs the three values under fixed keys, and
 * onViewCreated reads them back, hiding any part whose value is -1 or an empty string. Views are
 * found through a per-fragment cache that onDestroyView empties, so views from a destroyed layout
 * are not handed out after the view is recreated. On dismissal the replaceable dismissListener
 * runs before the base class handles the dismiss, and by default it does nothing.
 */
package app.presentation.channels;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zendefen.android.sporteventz.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoDialogFragment extends DialogFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Maps boxed view ids to found views; filled by findCachedView and cleared in onDestroyView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Default dismiss listener that does nothing and returns Unit; a single shared instance is
     * used.
     */
    public static final class DefaultDismissAction extends Lambda implements Function0 {
        public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

        public DefaultDismissAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Invoked from onDismiss before super.onDismiss; the field is public, so other code can swap
     * in real behaviour.
     */
    public Function0<Unit> dismissListener = DefaultDismissAction.INSTANCE;

    public static final class InfoDialogFactory {
        /**
         * Keys here must match the ones read in onViewCreated; pass -1 to hide the icon and "" to
         * hide the title or message, while a null string is not equal to "" and so leaves that
         * view visible.
         */
        public static InfoDialogFragment newInstance(int imageResource, String title, String message) {
            InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("info_dialog_image_resource", imageResource);
            bundle.putString("info_dialog_title_bundle", title);
            bundle.putString("info_dialog_message_bundle", message);
            infoDialogFragment.setArguments(bundle);
            return infoDialogFragment;
        }
    }

    // Looks up a view of the fragment's layout by id, caching the result.
    public final View findCachedView(int id) {
        // Only hits are stored, so a lookup made while getView() is null, or for an id not in the
        // layout, returns null and is retried on the next call.
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
            }
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireDialog throws if no dialog exists at this point.
        Window window = requireDialog().getWindow();
        if (window != null) {
            // Only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // attachToRoot is false because the fragment adds the returned view itself.
        return layoutInflater.inflate(R.layout.info_dialog, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view is torn down so the next layout's views are looked up fresh.
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) findCachedView(R.id.confirmButton)).setOnClickListener(new OnClickDispatcher(0, this));
        // requireArguments throws if no Bundle was set, for example when the fragment was not
        // built through the factory.
        Bundle arguments = requireArguments();
        // A missing key reads as 0, not -1, so the icon stays visible in that case.
        int imageResource = arguments.getInt("info_dialog_image_resource");
        // Any value other than -1, including 0, goes to setImageResource.
        if (imageResource != -1) {
            ((ImageView) findCachedView(R.id.icon)).setVisibility(View.VISIBLE);
            ((ImageView) findCachedView(R.id.icon)).setImageResource(imageResource);
        } else {
            ((ImageView) findCachedView(R.id.icon)).setVisibility(View.GONE);
        }
        String title = arguments.getString("info_dialog_title_bundle");
        // Only an exact "" hides the title; null or whitespace-only strings keep it visible.
        if (!Intrinsics.areEqual(title, "")) {
            ((TextView) findCachedView(R.id.title)).setVisibility(View.VISIBLE);
            ((TextView) findCachedView(R.id.title)).setText(title);
        } else {
            ((TextView) findCachedView(R.id.title)).setVisibility(View.GONE);
        }
        // Same rule as the title; the early return skips the GONE branch.
        String message = arguments.getString("info_dialog_message_bundle");
        if (!Intrinsics.areEqual(message, "")) {
            ((TextView) findCachedView(R.id.message)).setVisibility(View.VISIBLE);
            ((TextView) findCachedView(R.id.message)).setText(message);
            return;
        }
        ((TextView) findCachedView(R.id.message)).setVisibility(View.GONE);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The listener runs first, while the fragment has not yet done the base class's dismissal
        // work.
        this.dismissListener.invoke();
        super.onDismiss(dialogInterface);
    }
}
