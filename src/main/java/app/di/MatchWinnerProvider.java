/*
 * Builds the match-winner question objects. Id 0 makes a GetMatchWinnerQuestionState from a
 * dispatcher and a PreferenceStore, and any other id makes a MatchWinnerQuestionDeps from a
 * dispatcher and a GetMatchWinnerQuestionState. When dependencyProvider is wired to an id-0
 * instance, the two ids chain, because the second branch consumes what the first produces. Each
 * get() constructs a new object.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import domain.common.DispatcherProvider;
import dagger.internal.Factory;
import matchwinner.GetMatchWinnerQuestionState;
import modules.AppModule;
import javax.inject.Provider;
import app.preferences.PreferenceStore;
import app.settings.model.MatchWinnerQuestionDeps;

public final class MatchWinnerProvider implements Factory {
    public final Provider dispatcherProviderProvider;

    /**
     * Its element type depends on switchId: a PreferenceStore for id 0 and a
     * GetMatchWinnerQuestionState otherwise. It is therefore kept as a raw Provider and cast in
     * get().
     */
    public final Provider dependencyProvider;

    public final AppModule module;
    public final int switchId;

    public MatchWinnerProvider(AppModule module, Provider dispatcherProviderProvider, Provider dependencyProvider, int i) {
        this.switchId = i;
        this.module = module;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        switch (this.switchId) {
            case 0: {
                AppModule module = this.module;
                DispatcherProvider dispatcherProviderProvider = (DispatcherProvider) this.dispatcherProviderProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) this.dependencyProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProviderProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(preferenceStore, "sharedPrefsService");
                return new GetMatchWinnerQuestionState(dispatcherProviderProvider, preferenceStore);
            }
            default: {
                AppModule module = this.module;
                DispatcherProvider dispatcherProviderProvider = (DispatcherProvider) this.dispatcherProviderProvider.get();
                GetMatchWinnerQuestionState getMatchWinnerQuestionState = (GetMatchWinnerQuestionState) this.dependencyProvider.get();
                // getClass() throws NullPointerException on a null module, and the Kotlin checks
                // then reject null dependencies by parameter name.
                module.getClass();
                Intrinsics.checkNotNullParameter(dispatcherProviderProvider, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(getMatchWinnerQuestionState, "getMatchWinnerQuestionState");
                return new MatchWinnerQuestionDeps(dispatcherProviderProvider, getMatchWinnerQuestionState);
            }
        }
    }

}
