/*
 * No-argument Kotlin function that restarts app initialization for the activity. It builds a date
 * string from the calendar view model, reads the unwanted-satellites preference, and hands both to
 * AppInitializerViewModel.initializeApp. It returns Unit, so callers use it only for its side
 * effect.
 */
package app.main;

import features.today.DayListViewModel;
import app.preferences.UnwantedSatellitesPreference;

import com.zendefen.presentation.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadCalendarAction extends Lambda implements Function0 {
    public final BaseActivity activity;

    public LoadCalendarAction(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity activity = this.activity;
        AppInitializerViewModel appInitializerViewModel = activity.getAppInitializerViewModel();
        DayListViewModel calendarViewModel = activity.calendarViewModel;
        // Both calendarViewModel and satellitesManager must be set on the activity before invoke.
        // If either is unset, UninitializedPropertyAccessException is thrown before initializeApp
        // is called.
        if (calendarViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarViewModel");
            throw null;
        }
        String daysAgo = DayListViewModel.formatDateDaysAgo$default(calendarViewModel, 0, 3);
        UnwantedSatellitesPreference satellitesManager = activity.satellitesManager;
        if (satellitesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("satellitesManager");
            throw null;
        }
        // The preference value is read at each invoke, so every retry uses the current setting.
        String satellites = satellitesManager.getUnwantedSatellites();
        appInitializerViewModel.initializeApp(daysAgo, satellites);
        return Unit.INSTANCE;
    }
}
