package app.injection;

import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import dagger.android.AndroidInjector;

public final class ElraRelInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ElraRelInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Only a non-null ElraRelFragment gets past the cast and getClass(), and each such call
     * returns a new ElraRelInjector.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((ElraRelFragment) obj).getClass();
        return new ElraRelInjector(this.appComponent);
    }
}
