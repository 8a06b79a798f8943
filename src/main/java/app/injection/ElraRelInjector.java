package app.injection;

import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import dagger.android.AndroidInjector;
import elrarel.ElraRelViewModel;

public final class ElraRelInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ElraRelInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Wires a ElraRelFragment. On any other type a ClassCastException is thrown before a
     * field is set.
     */
    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        ElraRelFragment elraRelFragment = (ElraRelFragment) obj;
        elraRelFragment.mainViewModelFactory = this.appComponent.eventBus.get();
        // Each injection gets a new ElraRelViewModel: the dispatcher goes first and the
        // repository from createPriveRaRepository second.
        elraRelFragment.elraRelViewModel = new ElraRelViewModel(this.appComponent.dispatcherProvider.get(), this.appComponent.getPriveRa());
        elraRelFragment.sportsManager = this.appComponent.channelSelectProvider.get();
        elraRelFragment.analyticsLogger = this.appComponent.preferencesProvider.get();
    }
}
