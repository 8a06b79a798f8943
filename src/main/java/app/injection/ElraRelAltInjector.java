package app.injection;

import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import dagger.android.AndroidInjector;
import elrarel.ElraRelViewModel;

public final class ElraRelAltInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ElraRelAltInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Same wiring as ElraRelInjector. A non-ElraRelFragment throws ClassCastException
     * before a field is written.
     */
    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        ElraRelFragment elraRelFragment = (ElraRelFragment) obj;
        elraRelFragment.mainViewModelFactory = this.appComponent.eventBus.get();
        // Each injection builds its own ElraRelViewModel: the dispatcher first, then a
        // repository from createPriveRaRepository.
        elraRelFragment.elraRelViewModel = new ElraRelViewModel(this.appComponent.dispatcherProvider.get(), this.appComponent.getPriveRa());
        elraRelFragment.sportsManager = this.appComponent.channelSelectProvider.get();
        elraRelFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
    }
}
