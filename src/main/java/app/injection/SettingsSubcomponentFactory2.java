/*
 * Checks that the target is a non-null SettingsFragment, then returns a new
 * SettingsFragmentInjector bound to the stored app component.
 */
package app.injection;

import com.zendefen.presentation.features.settings.SettingsFragment;
import dagger.android.AndroidInjector;

public final class SettingsSubcomponentFactory2 implements AndroidInjector.Factory {
  public final AppComponent component;

  public SettingsSubcomponentFactory2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((SettingsFragment) t).getClass();
    return new SettingsFragmentInjector(this.component);
  }
}
