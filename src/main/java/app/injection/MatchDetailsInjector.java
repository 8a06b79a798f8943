/*
 * Gives an ErrorFragment its error view model: an InternetViewModel built from a dispatcher and an
 * InternetCheck use case, both made fresh on each inject call. MatchDetailsSubcomponentFactory
 * creates this injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.favorites.ErrorFragment;
import app.favorites.InternetViewModel;
import domain.common.DispatcherProvider;
import domain.common.InternetCheck;

public final class MatchDetailsInjector implements AndroidInjector {
    public final AppComponent component;

    public MatchDetailsInjector(AppComponent app) {
        component = app;
    }

    @Override
    public final void inject(Object instance) {
        ErrorFragment arg = (ErrorFragment) instance;
        // There are two dispatcher gets, one for the view model and one for InternetCheck. The
        // appModule getClass call below throws if the module is null.
        Object appContextHelper = (DispatcherProvider) component.dispatcherProvider.get();
        Object context = (DispatcherProvider) component.dispatcherProvider.get();
        component.appModule.getClass();
        Object internetCheckUseCase = new InternetCheck((DispatcherProvider) context);
        InternetViewModel instance2 = new InternetViewModel((DispatcherProvider) appContextHelper, (InternetCheck) internetCheckUseCase);
        arg.errorViewModel = instance2;
    }
}
