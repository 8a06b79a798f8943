package features.today;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

public final class DayListLiveDataInit extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared INSTANCE serves; every invoke returns a new MutableLiveData.
     */
    public static final DayListLiveDataInit INSTANCE = new DayListLiveDataInit();

    public DayListLiveDataInit() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new MutableLiveData();
    }
}
