package features.today;

import ag.Lambda;
import androidx.lifecycle.u_2;
import zf.Function0;

public final class DayPositionLiveDataInit extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared INSTANCE serves; every invoke returns a new u_2.
     */
    public static final DayPositionLiveDataInit INSTANCE = new DayPositionLiveDataInit();

    public DayPositionLiveDataInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new u_2();
    }
}
