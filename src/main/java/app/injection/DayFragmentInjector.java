/*
 * Fills three fields of a DayFragment from the AppComponent: a value from eventBus, a view model
 * built by the static createMatchListViewModel helper, and a value from preferencesProvider.
 */
package app.injection;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import dagger.android.AndroidInjector;

public final class DayFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public DayFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Any other type throws ClassCastException here, before a provider is queried or a field
        // is set.
        DayFragment dayFragment = (DayFragment) obj;
        dayFragment.mainViewModelFactory = this.appComponent.eventBus.get();
        dayFragment.dayViewModel = AppComponent.createMatchListViewModel(this.appComponent);
        dayFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
    }
}
