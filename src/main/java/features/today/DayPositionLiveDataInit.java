package features.today;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

public final class DayPositionLiveDataInit extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared INSTANCE serves; every invoke returns a new MutableLiveData.
     */
    public static final DayPositionLiveDataInit INSTANCE = new DayPositionLiveDataInit();

    public DayPositionLiveDataInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
