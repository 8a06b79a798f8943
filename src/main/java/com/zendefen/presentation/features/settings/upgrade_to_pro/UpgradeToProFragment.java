package com.zendefen.presentation.features.settings.upgrade_to_pro;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.s_2;
import androidx.appcompat.app.AlertController;
import androidx.fragment.app.t_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.u_2;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;

import app.main.DispatchObserver;
import app.main.SwitchObserver;

import clicks.ButtonClickListener;

import com.google.android.material.button.MaterialButton;

import coroutines.CoroutineHelpersKt;

import app.torvitia.FragmentObserver;

import hg.o;

import java.util.LinkedHashMap;

import pf.i_2;

import spans.BraceLinkSpan;
import spans.BracketLinkSpan;

import presentation.upgradepro.CheckIsSubscriptionAvailableCoroutine;
import presentation.upgradepro.ClickHandler;
import presentation.upgradepro.DialogDismissListener;
import presentation.upgradepro.DismissActionListener;
import presentation.upgradepro.UpgradeToProViewModel;

import app.favorite.matches.ViewStateObserver;

public final class UpgradeToProFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public k0_2.b_2 mainViewModelFactory;
    public FavoritesViewModel mainViewModel;
    public UpgradeToProViewModel upgradeToProViewModel;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public UpgradeToProFragment() {
        super();
    }

    /**
     * Shows nothing when m() returns null. Otherwise it shows a titled dialog with one OK button,
     * and the supplied action goes to DismissActionListener.
     */
    public final void showAlertDialog(String title, String message, zf.a_2<i_2> action) {
        t_2 activity = m();
        if (activity != null) {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
            builder.a.d = title;
            builder.a.f = message;
            DialogDismissListener dialogDismissListener = new DialogDismissListener();
            AlertController.b_2 params = builder.a;
            params.g = params.a.getText(com.zendefen.android.sporteventz.R.string.ok);
            builder.a.h = dialogDismissListener;
            builder.a.i = new DismissActionListener(action);
            androidx.appcompat.app.b_2 dialog = builder.a();
            dialog.show();
            dialog.y.h.setTextColor(e0.a_2.b(c0(), com.zendefen.android.sporteventz.R.color.text_color));
        }
    }

    @Override
    public final void E() {
        Z = true;
        // mainViewModel is built from m() and the factory, not from this fragment.
        this.mainViewModel = s_2.m(m(), this.mainViewModelFactory);
        CoroutineHelpersKt.launch(getUpgradeToProViewModel(), new CheckIsSubscriptionAvailableCoroutine(getUpgradeToProViewModel(), null));
        ((u_2) getUpgradeToProViewModel().subscriptionState.a()).e(x(), new SwitchObserver(6, this));
        ((u_2) getUpgradeToProViewModel().billingState.a()).e(x(), new ViewStateObserver(this, 3));
        getUpgradeToProViewModel().getEvents().e(x(), new FragmentObserver(this, 3));
        ((u_2) getUpgradeToProViewModel().productState.a()).e(x(), new DispatchObserver(5, this));
        ((MaterialButton) findCachedView(com.zendefen.android.sporteventz.R.id.purchaseProButton)).setOnClickListener(new ButtonClickListener(this, 2));
        ((MaterialButton) findCachedView(com.zendefen.android.sporteventz.R.id.purchaseProOnceButton)).setOnClickListener(new ClickHandler(this, 0));
        // The views are looked up through the cache, so this only works once the root view exists.
        // Before that, findCachedView returns null.
        final TextView textView = (TextView) findCachedView(com.zendefen.android.sporteventz.R.id.tvSubscriptionRenewInfo);
        Intrinsics.checkNotNullExpressionValue(textView, "tvSubscriptionRenewInfo");
        final String string = textView.getResources().getString(com.zendefen.android.sporteventz.R.string.subscription_renew);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(messageResource)");
        // Text marked with [..] and {..} becomes clickable; the opening marks turn into spaces, the closing ones are removed.
        int bracketStart = o.I0(string, "[", 0, false, 6);
        int bracketEnd = o.I0(string, "]", 0, false, 6);
        final String withoutBrackets = hg.k_2.x0(hg.k_2.x0(string, "[", " ", false), "]", "", false);
        int braceStart = o.I0(withoutBrackets, "{", 0, false, 6);
        int braceEnd = o.I0(withoutBrackets, "}", 0, false, 6);
        String withoutBraces = hg.k_2.x0(hg.k_2.x0(withoutBrackets, "{", " ", false), "}", "", false);
        SpannableString spannableString = new SpannableString(withoutBraces);
        BracketLinkSpan bracketLinkSpan = new BracketLinkSpan(textView);
        BraceLinkSpan braceLinkSpan = new BraceLinkSpan(textView);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the span does not join
        // the link.
        spannableString.setSpan(bracketLinkSpan, bracketStart, bracketEnd, 33);
        spannableString.setSpan(braceLinkSpan, braceStart, braceEnd, 33);
        textView.setText(spannableString);
        // Without LinkMovementMethod, taps never reach the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        g0(true);
    }

    @Override
    public final void I(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menu.clear();
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.zendefen.android.sporteventz.R.layout.upgrade_to_pro_fragment, container, false);
    }

    @Override
    public final void L() {
        super.L();
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view in the fragment's root view and caches it by id.
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.b0;
            if (root != null && (view = root.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    /**
     * Never returns null. If the field is unset, the call ends in an exception instead.
     */
    public final UpgradeToProViewModel getUpgradeToProViewModel() {
        UpgradeToProViewModel upgradeToProViewModel = this.upgradeToProViewModel;
        if (upgradeToProViewModel != null) {
            return upgradeToProViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("upgradeToProViewModel");
        throw null;
    }
}
