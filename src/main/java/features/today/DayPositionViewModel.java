package features.today;

import androidx.lifecycle.MutableLiveData;

import app.calendardate.CheckedDispatcherHolder;
import app.favorites.BaseViewModel;
import domain.common.DispatcherProvider;

public final class DayPositionViewModel extends BaseViewModel {
    public final CheckedDispatcherHolder currentDayPosition;
    private final kotlin.Lazy dayPosition;

    public DayPositionViewModel(DispatcherProvider dispatcherProvider, CheckedDispatcherHolder getCurrentDayPosition) {
        super(dispatcherProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCurrentDayPosition, "getCurrentDayPosition");
        currentDayPosition = getCurrentDayPosition;
        dayPosition = kotlin.LazyKt.lazy(DayPositionLiveDataInit.INSTANCE);
    }

    /**
     * The holder was built with DayPositionLiveDataInit, whose invoke returns a MutableLiveData. This cast
     * assumes that type, and a different initialiser would fail here with ClassCastException.
     */
    public final MutableLiveData<Integer> getDayPosition() {
        return (MutableLiveData) dayPosition.getValue();
    }
}
