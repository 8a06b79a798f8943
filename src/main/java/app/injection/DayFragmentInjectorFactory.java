/*
 * Returns a new DayFragmentInjector over the stored AppComponent for each non-null DayFragment
 * passed to create(); a wrong type throws ClassCastException and null throws NullPointerException.
 */
package app.injection;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import dagger.android.AndroidInjector;

public final class DayFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DayFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((DayFragment) obj).getClass();
        return new DayFragmentInjector(this.appComponent);
    }
}
