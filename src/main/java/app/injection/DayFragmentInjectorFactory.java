package app.injection;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import fe.a_2;

public final class DayFragmentInjectorFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public DayFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects null or non-DayFragment arguments: the cast throws ClassCastException and getClass()
     * throws NullPointerException, both before an injector exists.
     */
    @Override // fe.a_2.a_3
    public final a_2 a(Object obj) {
        ((DayFragment) obj).getClass();
        return new DayFragmentInjector(this.appComponent);
    }
}
