/*
 * Checks that create() gets a non-null DayFragment, then returns a new DayFragmentAltInjector
 * sharing the stored AppComponent; the fragment itself is only checked, not kept.
 */
package app.injection;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import dagger.android.AndroidInjector;

public final class DayFragmentAltInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DayFragmentAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((DayFragment) obj).getClass();
        return new DayFragmentAltInjector(this.appComponent);
    }
}
