package app.injection;

import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import fe.a_2;

public final class ElraRelAltInjectorFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public ElraRelAltInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The cast and getClass() throw on a wrong type or null before a ElraRelAltInjector is
     * built.
     */
    @Override // fe.a_2.a_3
    public final a_2 a(Object obj) {
        ((ElraRelFragment) obj).getClass();
        return new ElraRelAltInjector(this.appComponent);
    }
}
