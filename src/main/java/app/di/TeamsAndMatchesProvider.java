/*
 * Supplies three objects by switchId, each built from a single dependency. Id 0 wraps a
 * LocalTeamsRepository in FavoriteTeamsUseCase, id 1 wraps a MatchRepository in
 * RemoveFavoriteMatchUseCase, and any other id wraps the Application in GoogleAdLoader. Ids 0 and
 * 1 need an AppModule target and the rest need a UiModule; the module is only null-checked through
 * getClass().
 */
package app.di;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import domain.usecase.RemoveFavoriteMatchUseCase;
import favoriteteams.FavoriteTeamsUseCase;
import modules.AppModule;
import ads.GoogleAdLoader;
import javax.inject.Provider;
import app.preferences.LocalTeamsRepository;
import app.preferences.MatchRepository;
import modules.UiModule;

public final class TeamsAndMatchesProvider implements Factory {
    /**
     * This provider yields a different type per switchId, so it stays a raw Provider and each
     * branch casts its result. Wiring it to the wrong source throws ClassCastException only when
     * get() runs.
     */
    public final Provider dependencyProvider;
    public final Object module;
    public final int switchId;

    public TeamsAndMatchesProvider(Object module, Provider dependencyProvider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        switch(this.switchId) {
            case 0: {
                AppModule appModule = (AppModule)this.module;
                LocalTeamsRepository teamsRepository = (LocalTeamsRepository)this.dependencyProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(teamsRepository, "teamsRepository");
                return new FavoriteTeamsUseCase(teamsRepository);
            }
            case 1: {
                AppModule appModule = (AppModule)this.module;
                MatchRepository matchesRepository = (MatchRepository)this.dependencyProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(matchesRepository, "matchesRepository");
                return new RemoveFavoriteMatchUseCase(matchesRepository);
            }
            default: {
                UiModule uiModule = (UiModule)this.module;
                // Unlike ids 0 and 1, this branch expects the application itself, which
                // GoogleAdLoader receives after the null check.
                Application sportEventZApplication = (Application)this.dependencyProvider.get();
                uiModule.getClass();
                Intrinsics.checkNotNullParameter(sportEventZApplication, "sportEventZApplication");
                return new GoogleAdLoader(sportEventZApplication);
            }
        }
    }

}
