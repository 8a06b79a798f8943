/*
 * Shows a one-button information dialog with an optional icon, title and message. newInstance
 * stores the three values in a Bundle handed to C0. onCreateView inflates info_dialog over a
 * transparent window, and onViewCreated reads the values back and hides each view whose value is
 * absent. View lookups go through viewCache until onDestroyView clears it. onDismiss runs
 * dismissAction before the base handling.
 */
package com.zendefen.presentation.features.match_details.new_channel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zendefen.android.sporteventz.R;

import java.util.HashMap;

import z.r.c.j;

public final class InfoDialog extends DialogFragment {
    public static final InfoDialog COMPANION = null;
    public static final String TAG;
    public HashMap viewCache;
    /**
     * Starts as the shared no-op so onDismiss can call a() without a null check; assign a
     * different callback before dismissal to react to it.
     */
    public z.r.b.a<z.m> dismissAction = NoOpDismissAction.INSTANCE;

    static {
        String simpleName = InfoDialog.class.getSimpleName();
        j.d(simpleName, "InfoDialog::class.java.simpleName");
        TAG = simpleName;
    }

    /**
     * Attached to confirmButton in onViewCreated; its only action is M0(false, false) on the
     * enclosing dialog.
     */
    public final class ConfirmClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            InfoDialog.this.M0(false, false);
        }
    }

    /**
     * These keys must match the ones read in onViewCreated; an imageResource of -1 hides the icon.
     */
    public static final InfoDialog newInstance(int imageResource, String title, String message) {
        j.e(title, "title");
        j.e(message, "message");
        InfoDialog dialog = new InfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("info_dialog_image_resource", imageResource);
        bundle.putString("info_dialog_title_bundle", title);
        bundle.putString("info_dialog_message_bundle", message);
        dialog.C0(bundle);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a later view is looked up afresh instead of
        // returning stale cached ones.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        Dialog requireDialog = requireDialog();
        j.d(requireDialog, "requireDialog()");
        Window window = requireDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return layoutInflater.inflate(R.layout.info_dialog, viewGroup, false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        j.e(dialogInterface, "dialog");
        // Runs on every dismissal that reaches onDismiss, not only the confirm button, and always
        // before super.onDismiss.
        this.dismissAction.a();
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j.e(view, "view");
        ((TextView) findCachedViewById(R.id.confirmButton)).setOnClickListener(new ConfirmClickListener());
        Bundle bundle2 = requireArguments();
        j.d(bundle2, "requireArguments()");
        // getInt yields 0 for a missing key, but newInstance always writes this one, so only -1
        // hides the icon; visibility 0 is View.VISIBLE and 8 is View.GONE.
        int imageResource = bundle2.getInt("info_dialog_image_resource");
        if (imageResource != -1) {
            ImageView imageView = (ImageView) findCachedViewById(R.id.icon);
            j.d(imageView, "icon");
            imageView.setVisibility(0);
            ((ImageView) findCachedViewById(R.id.icon)).setImageResource(imageResource);
        } else {
            ImageView imageView2 = (ImageView) findCachedViewById(R.id.icon);
            j.d(imageView2, "icon");
            imageView2.setVisibility(8);
        }
        String title = bundle2.getString("info_dialog_title_bundle");
        // The title is shown with its text only when j.a(title, "") is false; otherwise it becomes
        // GONE and gives up its space.
        if (!j.a(title, "")) {
            TextView textView = (TextView) findCachedViewById(R.id.title);
            j.d(textView, "title");
            textView.setVisibility(0);
            TextView textView2 = (TextView) findCachedViewById(R.id.title);
            j.d(textView2, "title");
            textView2.setText(title);
        } else {
            TextView textView3 = (TextView) findCachedViewById(R.id.title);
            j.d(textView3, "title");
            textView3.setVisibility(8);
        }
        String message = bundle2.getString("info_dialog_message_bundle");
        // Same rule as the title; the early return keeps the GONE code below for the other branch
        // only.
        if (!j.a(message, "")) {
            TextView textView4 = (TextView) findCachedViewById(R.id.message);
            j.d(textView4, "message");
            textView4.setVisibility(0);
            TextView textView5 = (TextView) findCachedViewById(R.id.message);
            j.d(textView5, "message");
            textView5.setText(message);
            return;
        }
        TextView textView6 = (TextView) findCachedViewById(R.id.message);
        j.d(textView6, "message");
        textView6.setVisibility(8);
    }

    /**
     * Returns null without caching while the fragment has no view; a lookup that finds nothing
     * caches null, so the next call searches again.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.mView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
