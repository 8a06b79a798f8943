/*
 * Confirmation screen for deleting an item. It shows a message built from the "extra" argument and
 * attaches a click listener to the confirm container. Views are found through an id-to-view cache
 * that is emptied whenever the view is destroyed. deleteListener starts as a no-op, and an owner
 * such as MultiPurposeBottomSheetFragment replaces it before the view is created.
 */
package com.zendefen.presentation.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.presentation.shared.ui.DeleteConfirmationClickListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteConfirmationFragment extends BaseFragment {

    public static final DeleteConfirmationFragment COMPANION = null;
    public static final String TAG = DeleteConfirmationFragment.class.getSimpleName();
    private static final String EXTRA = "extra";

    /**
     * Maps view ids to views found in the current view. Entries are only valid until onDestroyView
     * clears them.
     */
    public HashMap viewCache;
    /**
     * Holds the no-op default until the owner sets it. Being a plain field, it is back to the
     * default after the fragment is recreated.
     */
    public Function1<? super Boolean, Unit> deleteListener = NoOpDeleteListener.INSTANCE;

    @Override
    public void onDestroyViewCleanup() {
        // BaseFragment.onDestroyView calls this, so a recreated view never gets views from the old
        // tree.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up a view of this fragment by id, caching the result; null once the view is gone.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView or after view destruction, this returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.zendefen.android.sporteventz.R.layout.delete_confirmation_fragment, container,
                false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView has already run onDestroyViewCleanup, so the map is empty either
        // way.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The message is set only on first creation. After recreation from saved state, this
        // method does not set it again.
        if (savedInstanceState == null) {
            TextView messageView = (AppCompatTextView) findCachedViewById(
                    com.zendefen.android.sporteventz.R.id.tv_delete_confirmation_message);
            Object[] formatArgs = new Object[1];
            Bundle arguments = getArguments();
            // The format argument is null when there are no arguments or no "extra" entry.
            formatArgs[0] = arguments != null ? arguments.getString(EXTRA) : null;
            String message = getString(com.zendefen.android.sporteventz.R.string.delete_confirmation_message,
                    formatArgs);
            messageView.setText(message);
        }
        ((LinearLayout) findCachedViewById(com.zendefen.android.sporteventz.R.id.confirm_delete_container))
                .setOnClickListener(new DeleteConfirmationClickListener(this));
    }
}
