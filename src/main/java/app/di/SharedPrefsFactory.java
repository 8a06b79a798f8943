/*
 * Supplies either a use case or the app's Room database, depending on the selector. Selector 0
 * builds DayNightModeStatus and 1 builds MatchesCountDependencies, each from a DispatcherProvider
 * and a second injected value. Any other selector treats provider as the Application and
 * secondProvider as a Set of Room migrations, and builds an AppDatabase named main_local_database.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;
import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.zendefen.data.service.local.AppDatabase;

import java.util.Set;

import domain.common.DispatcherProvider;
import domain.common.MatchesCountDependencies;
import domain.common.TournamentMatchesRepository;
import app.preferences.PreferenceStore;
import daynight.DayNightModeStatus;

public final class SharedPrefsFactory implements Factory {
    public final int selector;
    /**
     * Kept with the other inputs but not consulted by get(); only selector, provider and
     * secondProvider shape the result.
     */
    public final Object holder;
    public final Provider provider;
    public final Provider secondProvider;

    public SharedPrefsFactory(Object holder, Provider provider, Provider secondProvider, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider secondProvider = this.secondProvider;
        Provider provider = this.provider;
        switch (selector) {
            case 0:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    PreferenceStore sharedPrefsService = (PreferenceStore) secondProvider.get();
                    return new DayNightModeStatus(dispatcherProvider, sharedPrefsService);
                }
            case 1:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    TournamentMatchesRepository tournamentMatchesRepository = (TournamentMatchesRepository) secondProvider.get();
                    // The result is the MatchesCountDependencies type that
                    // TournamentMatchesFactory reads as its third value for selector 0.
                    return new MatchesCountDependencies(dispatcherProvider, tournamentMatchesRepository);
                }
            default:
                {
                    // The Application is held as a Context, and its application context is what
                    // the Room builder receives.
                    Context context = (Application) provider.get();
                    // the migrations set is resolved and passed to the builder
                    Set migrations = (Set) secondProvider.get();
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "main_local_database");
                    // The Set is copied into a Migration array, and an empty set adds no
                    // migrations; the cast to Migration[] holds because toArray returns an array
                    // of the given runtime type.
                    builder.addMigrations((Migration[]) migrations.toArray(new Migration[0]));
                    // With this setting, Room drops and recreates the tables when no migration
                    // path links the stored and current schema versions, so local data is lost
                    // instead of the open failing.
                    builder.fallbackToDestructiveMigration();
                    // Each call that reaches this branch creates a new builder and a new database
                    // object; nothing here caches the result.
                    return (AppDatabase) builder.build();
                }
        }
    }
}
