package com.zendefen.presentation.features.settings.about_us;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.favorites.BaseDialogFragment;
import app.settings.AboutUsBackCallback;
import app.settings.AboutUsClickListener;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutUsFragment extends BaseDialogFragment {
    public static final int initialIndex;
    /**
     * Assigned in onCreate and handed to the activity's back dispatcher there.
     */
    public AboutUsBackCallback onBackCallback;
    public AnalyticsLogger analyticsLogger;
    public final LinkedHashMap viewCache10;

    public AboutUsFragment() {
        super();
        this.viewCache10 = new LinkedHashMap();
    }

    /**
     * Returns the cached view for viewId, or searches under getView() and caches only a non-null
     * hit. Before the view exists, or for an absent id, it returns null.
     */
    public final View findViewCached(int viewId) {
        LinkedHashMap map = this.viewCache10;
        View cached = (View)map.get(viewId);
        View result;
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                cached = root.findViewById(viewId);
                if (cached != null) {
                    result = cached;
                    map.put(viewId, cached);
                    return result;
                }
            }

            result = null;
        } else {
            result = cached;
        }

        return result;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // analyticsLogger must be assigned before this point, or the check throws
        // UninitializedPropertyAccessException.
        AnalyticsLogger logger = this.analyticsLogger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
        }
        logger.logEvent(new AnalyticsEvent.SettingsAboutUs(), (Bundle)null);
        Calendar now = Calendar.getInstance();
        ((TextView)this.findViewCached(com.zendefen.android.sporteventz.R.id.tvCopyRight)).setText(this.getString(R.string.copyright, now.get(Calendar.YEAR)));
        TextView aboutUsContact = (TextView)this.findViewCached(com.zendefen.android.sporteventz.R.id.aboutUsContact);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableStringBuilder withContactText = spannable.append(this.getString(R.string.about_contact_us));
        // append returns the builder itself, so withContactText and spannable are the same object.
        Intrinsics.checkNotNullExpressionValue(withContactText, "SpannableStringBuilder()\u2026string.about_contact_us))");
        // Bold, coloured "contact us" link appended after the intro text
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Both start offsets are read after the intro text, so both spans begin at the same index
        // and also cover the leading space. Example: a 20-character intro and a 10-character
        // contact_us give 11 appended characters, with both spans covering 20 to 31.
        int start = spannable.length();
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(ContextCompat.getColor(this.requireContext(), R.color.light_Blue));
        int start2 = spannable.length();
        spannable.append(" " + this.getString(R.string.contact_us));
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins the span, and
        // text added at its end does not.
        spannable.setSpan(foregroundSpan, start2, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(boldSpan, start, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The click listener set next applies to the whole TextView, not just the styled part.
        aboutUsContact.setText(spannable);
        ((TextView)this.findViewCached(com.zendefen.android.sporteventz.R.id.aboutUsContact)).setOnClickListener(new AboutUsClickListener(0, this));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding with this fragment as owner keeps the callback until the fragment itself is
        // destroyed.
        AboutUsBackCallback callback = new AboutUsBackCallback(this);
        this.onBackCallback = callback;
        ComponentActivity activity = this.requireActivity();
        AboutUsBackCallback backCallback = this.onBackCallback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackCallback");
        }
        activity.getOnBackPressedDispatcher().addCallback(this, backCallback);
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Clears the menu so this screen shows no items, without changing the search bar.
        menu.clear();
    }

    @Override
    public final View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view.
        return inflater.inflate(R.layout.about_us_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache makes lookups for a later view search that view instead of returning
        // old entries.
        this.clearViewCache();
    }

    @Override
    public final void onResume() {
        // Calls hideBottomNavigation(false) on the BaseActivity on every resume.
        super.onResume();
        ((BaseActivity)this.requireActivity()).hideBottomNavigation(false);
    }

    @Override
    public final void clearViewCache() {
        this.viewCache10.clear();
    }

    static {
        initialIndex = 0;
    }
}
