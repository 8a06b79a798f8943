package features.today;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

public final class SelectedDayLiveDataInit extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared INSTANCE is enough; each invoke returns a new MutableLiveData.
     */
    public static final SelectedDayLiveDataInit INSTANCE = new SelectedDayLiveDataInit();

    public SelectedDayLiveDataInit() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new MutableLiveData();
    }
}
