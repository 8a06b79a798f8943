/*
 * Gives out a new AboutUsFragmentInjector bound to the stored app component, after checking the
 * target's type.
 */
package app.injection;

import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;
import dagger.android.AndroidInjector;

public final class AboutUsSubcomponentFactory2 implements AndroidInjector.Factory {
  public final AppComponent component;

  public AboutUsSubcomponentFactory2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object t) {
    ((AboutUsFragment) t).getClass();
    return new AboutUsFragmentInjector(this.component);
  }
}
