package app.injection;

import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;
import dagger.android.AndroidInjector;

public final class TorviTiaSubcomponentFactory2 implements AndroidInjector.Factory {
  public final AppComponent component;

  public TorviTiaSubcomponentFactory2(AppComponent component) {
    this.component = component;
  }

  /**
   * Throws ClassCastException unless t is a TorviTiaFragment, or NullPointerException if
   * t is null. The returned injector receives only the component, never t.
   */
  @Override
  public final AndroidInjector create(Object t) {
    ((TorviTiaFragment) t).getClass();
    return new TorviTiaFragmentInjector(this.component);
  }
}
