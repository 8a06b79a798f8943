package elrarel;

import androidx.lifecycle.MutableLiveData;

import app.favorites.BaseViewModel;
import app.favorites.ResultLiveDataFactory;
import app.privera.GetPriveRa;
import app.privera.SportRank;

import domain.common.DispatcherProvider;

import java.util.List;

import kotlin.Lazy;

/**
 * The primary-sport screen: the sports to choose from, loaded through the sport ranks use case
 * when the main view model has none yet.
 */
public final class ElraRelViewModel extends BaseViewModel {
    public final GetPriveRa priveRaRepository;
    public final Lazy<MutableLiveData<List<SportRank>>> sports;

    public ElraRelViewModel(DispatcherProvider dispatcherProvider, GetPriveRa priveRaRepository) {
        super(dispatcherProvider);
        this.priveRaRepository = priveRaRepository;
        this.sports = kotlin.LazyKt.lazy(ResultLiveDataFactory.INSTANCE);
    }
}
