/*
 * Dialog with continue and cancel buttons that also shows the info_dialog_message_bundle argument
 * in urlTv unless that argument is the empty string. V clears the window background before
 * inflating url_info_dialog. p0 attaches a ButtonClickListener to each button and fills urlTv. The
 * continue button runs onContinueAction, a public field that starts as NoOpAction.INSTANCE. Views
 * come from getViewById and its cache, which X clears.
 */
package com.zendefen.presentation.features.match_details;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zendefen.android.sporteventz.R;

import java.util.HashMap;

import z.m;
import z.r.c.j;

public final class URLInfoDialog extends DialogFragment {
    public HashMap viewCache;
    public final static URLInfoDialog NONE = null;
    /**
     * The simple class name, computed once when the class loads.
     */
    public final static String TAG;
    static {
        String str = URLInfoDialog.class.getSimpleName();
        j.d(str, "URLInfoDialog::class.java.simpleName");
        TAG = str;
    }

    // Looks up views by id and caches them until the view is destroyed.
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // A miss while J is null is not cached, so a later call can still find the view.
            if (J == null) {
                return null;
            }
            view = J.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Run by the continue button after M0(false, false). Any assigned action replaces the default.
     */
    public z.r.b.a<m> onContinueAction = NoOpAction.INSTANCE;


    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        Dialog dialog = O0();
        j.d(dialog, "requireDialog()");

        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent ARGB, so only the inflated layout draws a background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        View contentView =  inflater.inflate(R.layout.url_info_dialog, container, false);
        return contentView;
    }

    @Override
    public void X() {
        super.X();
        // Clearing drops the cached views, so later lookups search J again.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void p0(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        ((TextView) getViewById(R.id.continueButton)).setOnClickListener(new ButtonClickListener(0, this));
        ((TextView) getViewById(R.id.cancelButton)).setOnClickListener(new ButtonClickListener(1, this));

        String arguments1 = w0().getString("info_dialog_message_bundle");
        // When j.a(arguments1, "") holds, urlTv is hidden (8, GONE). Otherwise it is made visible
        // (0) and given the message.
        if (j.a(arguments1, "")) {
            TextView urlTv = (TextView) getViewById(R.id.urlTv);
            j.d(urlTv, "urlTv");
            urlTv.setVisibility(8);
        }else
        {
            TextView urlTv2 = (TextView) getViewById(R.id.urlTv);
            j.d(urlTv2, "urlTv");
            urlTv2.setVisibility(0);
            TextView urlTv3 = (TextView) getViewById(R.id.urlTv);
            j.d(urlTv3, "urlTv");
            urlTv3.setText(arguments1);
        }
    }
}
