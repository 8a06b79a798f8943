/*
 * Builds the same objects as MatchDetailsInjector and is used by MatchDetailsSubcomponentFactory2.
 * Each injection builds an InternetCheck and an InternetViewModel and stores the view model on the
 * ErrorFragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.favorites.ErrorFragment;
import app.favorites.InternetViewModel;
import domain.common.DispatcherProvider;
import domain.common.InternetCheck;

public final class MatchDetailsInjector2 implements AndroidInjector {
    public final AppComponent component;

    public MatchDetailsInjector2(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        ErrorFragment arg = (ErrorFragment) instance;
        Object appContextHelper = (DispatcherProvider) component.dispatcherProvider.get();
        Object context = (DispatcherProvider) component.dispatcherProvider.get();
        // Null check on appModule: a null module throws before InternetCheck is built.
        component.appModule.getClass();
        Object internetCheckUseCase = new InternetCheck((DispatcherProvider) context);
        // The argument order is the dispatcher first, then the InternetCheck built above.
        InternetViewModel instance2 = new InternetViewModel((DispatcherProvider) appContextHelper, (InternetCheck) internetCheckUseCase);
        arg.errorViewModel = instance2;
    }
}
