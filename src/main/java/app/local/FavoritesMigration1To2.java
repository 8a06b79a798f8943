/*
 * Moves the Room schema from version 1 to 2 by creating the team and competition tables and adding
 * a flag column to the match table.
 */
package app.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FavoritesMigration1To2 extends Migration {
    public FavoritesMigration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `LocalTeam` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `teamCountryCode` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `localSport` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `LocalCompetition` (`id` TEXT NOT NULL, `matches` VARCHAR(255) NOT NULL, `competitionName` TEXT NOT NULL, `tournamentName` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `localSport` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SQLite needs a non-null default to add a NOT NULL column, so every existing match row
        // gets 0. Unlike the CREATE statements, this one fails if the column already exists.
        database.execSQL("ALTER TABLE `LocalMatch` ADD COLUMN `isTodayMatch` INTEGER default 0 NOT NULL");
    }
}
