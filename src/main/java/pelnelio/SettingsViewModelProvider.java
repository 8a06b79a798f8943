/*
 * A Dagger Factory for SettingsViewModel. It keeps four providers and, on each get(), asks every
 * one for an instance and passes them to the constructor in declaration order. Whether those
 * instances are shared or new is up to the providers.
 */
package pelnelio;

import app.settings.model.MatchWinnerQuestionDeps;

import daynight.DayNightModeStatus;

import dagger.internal.Factory;

import domain.common.DispatcherProvider;

import javax.inject.Provider;

import matchwinner.GetMatchWinnerQuestionState;

/**
 * Builds a new SettingsViewModel on each get(), reading every provider again.
 */
public final class SettingsViewModelProvider implements Factory<SettingsViewModel> {
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<DayNightModeStatus> dayNightModeProvider;
    public final Provider<MatchWinnerQuestionDeps> settingsItemsProvider;
    public final Provider<GetMatchWinnerQuestionState> matchWinnerQuestionProvider;

    /**
     * The parameters are raw Provider types assigned to typed fields, so their element types are
     * only checked when get() passes each result to the SettingsViewModel constructor.
     */
    public SettingsViewModelProvider(Provider dispatcherProvider, Provider dayNightModeProvider, Provider settingsItemsProvider, Provider matchWinnerQuestionProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.dayNightModeProvider = dayNightModeProvider;
        this.settingsItemsProvider = settingsItemsProvider;
        this.matchWinnerQuestionProvider = matchWinnerQuestionProvider;
    }

    @Override
    public SettingsViewModel get() {
        return new SettingsViewModel(dispatcherProvider.get(), dayNightModeProvider.get(), settingsItemsProvider.get(), matchWinnerQuestionProvider.get());
    }
}
