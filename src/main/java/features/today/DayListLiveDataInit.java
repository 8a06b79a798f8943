package features.today;

import ag.Lambda;
import androidx.lifecycle.u_2;
import zf.Function0;

public final class DayListLiveDataInit extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared INSTANCE serves; every invoke returns a new u_2.
     */
    public static final DayListLiveDataInit INSTANCE = new DayListLiveDataInit();

    public DayListLiveDataInit() {
        super(0);
    }

    @Override // zf.Function0
    public final Object invoke() {
        return new u_2();
    }
}
