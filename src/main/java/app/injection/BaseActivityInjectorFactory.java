/*
 * Turns a BaseActivity into an injector by building an ActivityComponent from the stored
 * AppComponent.
 */
package app.injection;

import com.zendefen.presentation.activity.BaseActivity;
import dagger.android.AndroidInjector;

public final class BaseActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public BaseActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((BaseActivity) obj).getClass();
        // Reached only for a non-null BaseActivity, since the preceding cast and getClass() throw
        // otherwise; the activity itself is not handed to the new component.
        return new ActivityComponent(this.appComponent);
    }
}
