package app.injection;

import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import dagger.android.AndroidInjector;

public final class ElraRelAltInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ElraRelAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The cast and getClass() throw on a wrong type or null before a ElraRelAltInjector is
     * built.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((ElraRelFragment) obj).getClass();
        return new ElraRelAltInjector(this.appComponent);
    }
}
