/*
 * Drives the upgrade screen. Once the activity is ready, it gets the activity-scoped
 * FavoritesViewModel and starts a subscription availability check in the upgrade view model's
 * scope. It then connects that view model's premium, purchase-status, result and loading LiveData
 * to observers tied to the view lifecycle. It also wires the two purchase buttons and rebuilds the
 * renewal notice so that two marked parts of its resource text become tappable links.
 * mainViewModelFactory and upgradeToProViewModel must be assigned before onActivityCreated runs.
 */
package com.zendefen.presentation.features.settings.upgrade_to_pro;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;

import app.main.DispatchObserver;
import app.main.SwitchObserver;

import clicks.ButtonClickListener;

import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;

import app.torvitia.FragmentObserver;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import spans.BraceLinkSpan;
import spans.BracketLinkSpan;

import presentation.upgradepro.CheckIsSubscriptionAvailableCoroutineKt;
import presentation.upgradepro.ClickHandler;
import presentation.upgradepro.DialogDismissListener;
import presentation.upgradepro.DismissActionListener;
import presentation.upgradepro.UpgradeToProViewModel;

import app.favorite.matches.ViewStateObserver;

public final class UpgradeToProFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public static final int $stable = 0;
    /**
     * Used in onActivityCreated to create mainViewModel, so it must be set before then.
     */
    public ViewModelProvider.Factory mainViewModelFactory;
    public FavoritesViewModel mainViewModel;
    public UpgradeToProViewModel upgradeToProViewModel;
    /**
     * Maps a view id, boxed as Integer, to the View found for it in the current view hierarchy.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public UpgradeToProFragment() {
        super();
    }

    /**
     * Shows nothing when getActivity() returns null. Otherwise it shows a titled dialog with one OK button,
     * and the supplied action goes to DismissActionListener.
     */
    public final void showAlertDialog(String title, String message, Function0<Unit> action) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(message);
            // Only closes on OK; the caller's action is attached to the dismiss event below, not
            // to this button.
            DialogDismissListener dialogDismissListener = new DialogDismissListener();
            builder.setPositiveButton(activity.getText(com.zendefen.android.sporteventz.R.string.ok), dialogDismissListener);
            builder.setOnDismissListener(new DismissActionListener(action));
            AlertDialog dialog = builder.create();
            dialog.show();
            // getButton returns null until the dialog has been shown, so the OK text color can
            // only be set after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), com.zendefen.android.sporteventz.R.color.text_color));
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mainViewModel is built from getActivity() and the factory, not from this fragment.
        this.mainViewModel = new ViewModelProvider(getActivity(), this.mainViewModelFactory).get(FavoritesViewModel.class);
        // launch takes a CoroutineScope first, so the availability check runs in the upgrade view
        // model's own scope.
        BuildersKt.launch(getUpgradeToProViewModel(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CheckIsSubscriptionAvailableCoroutineKt.checkIsSubscriptionAvailable(getUpgradeToProViewModel(), continuation));
        // All four observers use the view lifecycle owner, so they stop receiving updates once the
        // view is destroyed.
        getUpgradeToProViewModel().getIsPremiumLiveData().observe(getViewLifecycleOwner(), new SwitchObserver(6, this));
        getUpgradeToProViewModel().getPurchaseStatusLiveData().observe(getViewLifecycleOwner(), new ViewStateObserver(this, 3));
        getUpgradeToProViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        getUpgradeToProViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new DispatchObserver(5, this));
        ((MaterialButton) findCachedView(com.zendefen.android.sporteventz.R.id.purchaseProButton)).setOnClickListener(new ButtonClickListener(this, 2));
        ((MaterialButton) findCachedView(com.zendefen.android.sporteventz.R.id.purchaseProOnceButton)).setOnClickListener(new ClickHandler(this, 0));
        // findCachedView returns null when the view is absent, and the check below turns that into
        // an exception naming tvSubscriptionRenewInfo.
        final TextView textView = (TextView) findCachedView(com.zendefen.android.sporteventz.R.id.tvSubscriptionRenewInfo);
        Intrinsics.checkNotNullExpressionValue(textView, "tvSubscriptionRenewInfo");
        final String string = textView.getResources().getString(com.zendefen.android.sporteventz.R.string.subscription_renew);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(messageResource)");
        // Text marked with [..] and {..} becomes clickable; the opening marks turn into spaces, the closing ones are removed.
        int bracketStart = StringsKt.indexOf(string, "[", 0, false);
        // Only the first "[" and "]" are located, although every mark is replaced; if either is
        // absent its index is -1 and setSpan below throws.
        int bracketEnd = StringsKt.indexOf(string, "]", 0, false);
        final String withoutBrackets = StringsKt.replace(StringsKt.replace(string, "[", " ", false), "]", "", false);
        // Brace indices are taken after the bracket removal, so they already match the final text.
        // The bracket indices come from the original string, so they match it only while the
        // bracket pair comes before the brace pair.
        int braceStart = StringsKt.indexOf(withoutBrackets, "{", 0, false);
        int braceEnd = StringsKt.indexOf(withoutBrackets, "}", 0, false);
        String withoutBraces = StringsKt.replace(StringsKt.replace(withoutBrackets, "{", " ", false), "}", "", false);
        SpannableString spannableString = new SpannableString(withoutBraces);
        BracketLinkSpan bracketLinkSpan = new BracketLinkSpan(textView);
        BraceLinkSpan braceLinkSpan = new BraceLinkSpan(textView);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge of the span does not join
        // the link.
        spannableString.setSpan(bracketLinkSpan, bracketStart, bracketEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(braceLinkSpan, braceStart, braceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod routes taps on the text to its clickable spans; without it the links
        // would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Removes the items already in the menu and adds none of its own.
        menu.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.zendefen.android.sporteventz.R.layout.upgrade_to_pro_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views keeps lookups after a new onCreateView from returning views of
        // the old hierarchy.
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
            View root = this.getView();
            // A null root or an unknown id returns null and caches nothing, so the next call
            // searches again.
            if (root != null && (view = root.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    /**
     * Returns the assigned view model, or throws UninitializedPropertyAccessException when the
     * field has not been set yet.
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
