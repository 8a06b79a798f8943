/*
 * Builds one of two objects per get() call, chosen by switchId. Id 0 casts module to AppModule and
 * wraps the CompetitionRepository from dependencyProvider in a CompetitionRepositoryWrapper. Any
 * other id casts module to PreferencesModule and wraps a PreferenceStore in an
 * UnwantedSatellitesPreference. In both cases the module adds nothing beyond a null check through
 * getClass().
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import modules.PreferencesModule;
import dagger.internal.Factory;
import zensatro.domain.CompetitionRepositoryWrapper;
import modules.AppModule;
import javax.inject.Provider;
import app.preferences.CompetitionRepository;
import app.preferences.PreferenceStore;
import app.preferences.UnwantedSatellitesPreference;

public final class CompetitionProvider implements Factory {
    public final Object module;
    public final int switchId;
    public final Provider dependencyProvider;

    public CompetitionProvider(Object target, Provider dependencyProvider, int switchId) {
        this.switchId = switchId;
        this.module = target;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // The type held in module and the type dependencyProvider yields must match the branch,
        // because a mismatch throws ClassCastException here at get() rather than when the object
        // is constructed.
        switch (this.switchId) {
            case 0:
                AppModule appModule = (AppModule) this.module;
                CompetitionRepository competitionRepository = (CompetitionRepository) this.dependencyProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(competitionRepository, "competitionRepository");
                return new CompetitionRepositoryWrapper(competitionRepository);
            default:
                PreferencesModule preferencesModule = (PreferencesModule) this.module;
                PreferenceStore preferenceStore = (PreferenceStore) this.dependencyProvider.get();
                preferencesModule.getClass();
                Intrinsics.checkNotNullParameter(preferenceStore, "sharedPrefsService");
                return new UnwantedSatellitesPreference(preferenceStore);
        }
    }

}
