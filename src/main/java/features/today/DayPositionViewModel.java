package features.today;

import androidx.lifecycle.u_2;

import app.calendardate.CheckedDispatcherHolder;
import app.favorites.BaseViewModel;
import domain.common.DispatcherProvider;

public final class DayPositionViewModel extends BaseViewModel {
    public final CheckedDispatcherHolder currentDayPosition;
    public final pf.h_2 dayPosition;

    public DayPositionViewModel(DispatcherProvider dispatcherProvider, CheckedDispatcherHolder getCurrentDayPosition) {
        super(dispatcherProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCurrentDayPosition, "getCurrentDayPosition");
        currentDayPosition = getCurrentDayPosition;
        dayPosition = new pf.h_2(DayPositionLiveDataInit.INSTANCE);
    }

    /**
     * The holder was built with DayPositionLiveDataInit, whose invoke returns a u_2. This cast
     * assumes that type, and a different initialiser would fail here with ClassCastException.
     */
    public final u_2<Integer> getDayPosition() {
        return (u_2) dayPosition.a();
    }
}
