/*
 * Supplies, by switchId, either the database migration set or a MatchStartTimerUseCase. Id 0 needs
 * a DatabaseModule target and any other id needs an AppModule; in each case the target is only
 * cast and null-checked.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import modules.DatabaseModule;
import androidx.room.migration.Migration;
import app.local.FavoritesMigration1To2;
import dagger.internal.Factory;
import app.domain.MatchStartTimerUseCase;
import modules.AppModule;

import java.util.Collections;
import java.util.Set;

public final class MultiSwitchProvider implements Factory {
    public final int switchId;
    public final Object target;

    public MultiSwitchProvider(int i, Object target) {
        this.switchId = i;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (this.switchId) {
            case 0:
                DatabaseModule moduleHolder = (DatabaseModule) this.target;
                moduleHolder.getClass();
                // Collections.singleton gives an immutable one-element Set, so adding more
                // migrations means changing this line rather than adding to the returned set.
                Set<Migration> singleton = Collections.singleton(new FavoritesMigration1To2());
                Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
                return singleton;
            default:
                AppModule appModule = (AppModule) this.target;
                appModule.getClass();
                return new MatchStartTimerUseCase();
        }
    }
}
