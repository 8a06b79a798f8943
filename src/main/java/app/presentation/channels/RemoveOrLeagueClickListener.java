/*
 * Click listener shared by two targets, picked by the action code: 0 casts the target to
 * NewChannelView and runs its removeChannelListener, and any other value casts it to SortFragment
 * and applies league sorting. The target type must agree with the code, or the cast fails with
 * ClassCastException when clicked.
 */
package app.presentation.channels;

import android.view.View;

import app.domain.SortMode;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;

import features.today.SortFragment;

import app.favorites.FavoritesViewModel;

public final class RemoveOrLeagueClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RemoveOrLeagueClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                NewChannelView newChannelView = (NewChannelView) target;
                Intrinsics.checkNotNullParameter(newChannelView, "this$0");
                newChannelView.removeChannelListener.invoke();
                return;
            }
            default: {
                SortFragment sortFragment = (SortFragment) target;
                Intrinsics.checkNotNullParameter(sortFragment, "this$0");
                // mainViewModel must be set; otherwise the exception is thrown before the sort
                // mode changes or anything is logged.
                FavoritesViewModel mainViewModel = sortFragment.mainViewModel;
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                SortMode sortMode = SortMode.LEAGUE;
                // Observers of the LiveData from getPeriodLiveData receive LEAGUE before the event
                // is logged or the dialog closes.
                mainViewModel.getPeriodLiveData().setValue(sortMode);
                // The logger is read from the fragment's sortPreferences field, though the failure
                // message names it "analyticsLogger".
                AnalyticsLogger analyticsLogger = sortFragment.sortPreferences;
                if (analyticsLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
                    throw null;
                }
                analyticsLogger.logEvent(new AnalyticsEvent.SortByCompetitionPicker(), null);
                // Dismissed last, after both the mode change and the analytics event have gone
                // out.
                sortFragment.dismissDialog();
                return;
            }
        }
    }
}
