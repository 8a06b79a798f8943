/*
 * A FrameLayout that inflates a calendar item layout into itself, shows a date string on its
 * button and keeps a click callback. bindDate puts the text on the button and installs a click
 * handler built with this item. setCalendarClickListener replaces the callback, which starts as
 * NoOpAction.INSTANCE. The button is found through a per-instance id-to-view cache.
 */
package com.zendefen.presentation.features.calendar.day_fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zendefen.android.sporteventz.R;
import com.google.android.material.button.MaterialButton;

import app.calendar.day.NoOpAction;
import app.calendar.day.OnClickDispatch;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarItem extends FrameLayout {
    /**
     * Starts as NoOpAction.INSTANCE rather than null, so it holds a value from construction on.
     */
    public Function0<Unit> calendarClickListener;
    /**
     * Maps a view id to the child view found for it; filled only by getCalendarButton.
     */
    public final LinkedHashMap viewCache;

    public CalendarItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.calendarClickListener = NoOpAction.INSTANCE;
        this.viewCache = new LinkedHashMap();
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
        // findViewById can reach the button.
        LayoutInflater.from(context).inflate(R.layout.caledar_item, this, true);
    }

    /**
     * Caches only a found view; when R.id.btnCalendarView is missing it returns null and searches
     * again on the next call.
     */
    public final View getCalendarButton() {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = Integer.valueOf(R.id.btnCalendarView);
        View view = (View) linkedHashMap.get(valueOf);
        if (view == null) {
            View findViewById = findViewById(R.id.btnCalendarView);
            if (findViewById != null) {
                linkedHashMap.put(valueOf, findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    /**
     * Each call sets the text and installs a fresh click handler, so rebinding a reused item
     * replaces the old one.
     */
    public final void bindDate(String dateTobeDisplayed) {
        Intrinsics.checkNotNullParameter(dateTobeDisplayed, "dateTobeDisplayed");
        ((MaterialButton) getCalendarButton()).setText(dateTobeDisplayed);
        ((MaterialButton) getCalendarButton()).setOnClickListener(new OnClickDispatch(0, this));
    }

    /**
     * Rejects null, which keeps the field non-null.
     */
    public final void setCalendarClickListener(Function0<Unit> calendarItemClickListener) {
        Intrinsics.checkNotNullParameter(calendarItemClickListener, "calendarItemClickListener");
        this.calendarClickListener = calendarItemClickListener;
    }
}
