package app.injection;

import dagger.android.AndroidInjector;
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;

public final class TorviTiaSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TorviTiaSubcomponentFactory(AppComponent app, ActivityComponent holder) {
        appComponent = app;
    }

    /**
     * Creates the injector for one TorviTiaFragment. The fragment is only null-checked
     * through getClass, so a null instance throws first.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        TorviTiaFragment arg = (TorviTiaFragment) instance;
        arg.getClass();
        return new TorviTiaInjector(appComponent);
    }
}
