/*
 * Fills three MatchDetailsFragment fields. mainViewModelFactory comes from eventBus,
 * analyticsLogger from preferencesProvider, and adapterHolder from the satellitesManager provider,
 * in that order.
 */
package app.injection;

import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import dagger.android.AndroidInjector;

public final class MatchDetailsFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public MatchDetailsFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) t;
    matchDetailsFragment.mainViewModelFactory = this.component.eventBus.get();
    matchDetailsFragment.analyticsLogger = this.component.preferencesProvider.get();
    // This local is only an alias of the stored component. It changes nothing about which provider
    // is read.
    AppComponent appComponent = this.component;
    matchDetailsFragment.adapterHolder = appComponent.satellitesManager.get();
  }
}
