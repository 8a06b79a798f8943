/*
 * Builds a premium check, a day/night status or an ad view model, each from two or three injected
 * values read in a fixed order. The module constructor covers selector 0, which pairs a
 * DispatcherProvider with a PremiumCheckUseCase into CheckPremiumUserUseCase, and selector 1,
 * which pairs it with a PreferenceStore into DayNightModeStatus. The three-Provider constructor
 * pins selector 2, whose default branch adds a GoogleAdLoader and an AdUnitManager from the holder
 * Provider to build a PromotedAdViewModel.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.admanager.CheckPremiumUserUseCase;
import promotedads.PromotedAdViewModel;
import domain.common.DispatcherProvider;
import modules.AppModule;
import ads.AdUnitManager;
import ads.GoogleAdLoader;
import app.preferences.PremiumCheckUseCase;
import app.preferences.PreferenceStore;
import daynight.DayNightModeStatus;

public final class RepositoryUseCaseFactory implements Factory {
    public final int selector;
    public final Object holder;
    public final Provider provider;
    /**
     * Supplies the second constructor argument in every branch, and its type changes with the
     * selector: PremiumCheckUseCase, PreferenceStore or GoogleAdLoader.
     */
    public final Provider secondProvider;

    /**
     * Meant for selectors 0 and 1. Any other value reaches default, which casts the module holder
     * to javax.inject.Provider and throws unless it is one.
     */
    public RepositoryUseCaseFactory(AppModule module, Provider provider, Provider secondProvider, int selector) {
        this.selector = selector;
        holder = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    public RepositoryUseCaseFactory(Provider provider, Provider secondProvider, Provider holder) {
        selector = 2;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider secondProvider = this.secondProvider;
        Provider provider = this.provider;
        Object holder = this.holder;
        // In each branch provider is queried first, then secondProvider, then holder, so any side
        // effects of those get() calls happen in that order.
        switch (selector) {
            case 0:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    PremiumCheckUseCase repository = (PremiumCheckUseCase) secondProvider.get();
                    return new CheckPremiumUserUseCase(dispatcherProvider, repository);
                }
            case 1:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    PreferenceStore sharedPrefsService = (PreferenceStore) secondProvider.get();
                    // SharedPrefsFactory builds the same DayNightModeStatus from the same two
                    // types for its selector 0.
                    return new DayNightModeStatus(dispatcherProvider, sharedPrefsService);
                }
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    GoogleAdLoader matchRepository = (GoogleAdLoader) secondProvider.get();
                    // The holder is cast to javax.inject.Provider only here; with the
                    // three-Provider constructor it was declared as one.
                    AdUnitManager matchCache = (AdUnitManager) ((Provider) holder).get();
                    return new PromotedAdViewModel(dispatcherProvider, matchRepository, matchCache);
                }
        }
    }
}
