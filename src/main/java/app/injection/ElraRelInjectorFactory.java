package app.injection;

import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import fe.a_2;

public final class ElraRelInjectorFactory implements a_2.a_3 {
    public final AppComponent appComponent;

    public ElraRelInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Only a non-null ElraRelFragment gets past the cast and getClass(), and each such call
     * returns a new ElraRelInjector.
     */
    @Override // fe.a_2.a_3
    public final a_2 a(Object obj) {
        ((ElraRelFragment) obj).getClass();
        return new ElraRelInjector(this.appComponent);
    }
}
