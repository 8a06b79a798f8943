/*
 * Holds what the settings screen works with: the day/night store, two match-winner question use
 * cases and a lazily built LiveData of the settings rows. The constructor only stores these and
 * hands the dispatcher provider to BaseViewModel. SettingsToggleListener and
 * SettingsNavigationListener get this view model from the fragment and start their store
 * coroutines on it with viewModel.launch.
 */
package pelnelio;

import androidx.lifecycle.MutableLiveData;

import app.favorites.BaseViewModel;
import app.favorites.ResultLiveDataFactory;
import app.settings.model.MatchWinnerQuestionDeps;
import app.settings.model.SettingsItem;

import daynight.DayNightModeStatus;

import domain.common.DispatcherProvider;

import java.util.List;

import kotlin.Lazy;

import matchwinner.GetMatchWinnerQuestionState;

/**
 * The settings list: its rows (with the match-winner question state read through
 * getSettingsItemsUseCase), the match-winner switch's store and the day/night switch's store.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final DayNightModeStatus saveDayNightModeUseCase;
    public final MatchWinnerQuestionDeps getSettingsItemsUseCase;
    public final GetMatchWinnerQuestionState setMatchWinnerQuestionUseCase;
    /**
     * ResultLiveDataFactory.INSTANCE is the lazy initializer, so the rows' LiveData is only made
     * on first access and is the same object afterwards.
     */
    public final Lazy<MutableLiveData<List<SettingsItem>>> settingsItemsLiveData;

    public SettingsViewModel(DispatcherProvider dispatcherProvider, DayNightModeStatus saveDayNightModeUseCase,
                             MatchWinnerQuestionDeps getSettingsItemsUseCase, GetMatchWinnerQuestionState setMatchWinnerQuestionUseCase) {
        super(dispatcherProvider);
        this.saveDayNightModeUseCase = saveDayNightModeUseCase;
        this.getSettingsItemsUseCase = getSettingsItemsUseCase;
        this.setMatchWinnerQuestionUseCase = setMatchWinnerQuestionUseCase;
        this.settingsItemsLiveData = kotlin.LazyKt.lazy(ResultLiveDataFactory.INSTANCE);
    }
}
