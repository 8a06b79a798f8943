/*
 * Sets an AboutUsFragment's analyticsLogger from the component's preferencesProvider on each
 * inject call. The cast throws ClassCastException for any other target type.
 */
package app.injection;

import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;
import dagger.android.AndroidInjector;

public final class AboutUsFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public AboutUsFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object t) {
    ((AboutUsFragment) t).analyticsLogger = this.component.preferencesProvider.get();
  }
}
