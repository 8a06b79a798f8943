package app.injection;

import zensatro.presentation.ZensaTroFragment;
import dagger.android.AndroidInjector;
import ads.GoogleAdLoader;

public final class TeamHeaderFragmentInjectorAlt implements AndroidInjector {
  public final AppComponent component;

  public TeamHeaderFragmentInjectorAlt(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    // Throws ClassCastException unless t is a ZensaTroFragment. A null t passes the
    // cast but fails at the first field write.
    ZensaTroFragment zensaTroFragment = (ZensaTroFragment) t;
    // The view model is built by a static AppComponent method given this component, not read from
    // a provider.
    zensaTroFragment.zensaTroViewModel = AppComponent.zensaTroViewModel(this.component);
    zensaTroFragment.mainViewModelFactory = this.component.eventBus.get();
    zensaTroFragment.analyticsLogger = this.component.preferencesProvider.get();
    GoogleAdLoader matchRepository = this.component.priveRaProvider.get();
    // adUnitManager is filled from countryListProvider, so changing that provider's type changes
    // this field's source.
    zensaTroFragment.adUnitManager = this.component.countryListProvider.get();
  }
}
