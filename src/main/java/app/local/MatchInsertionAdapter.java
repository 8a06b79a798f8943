/*
 * Binds one LocalMatch to Room's INSERT OR REPLACE statement for the LocalMatch table, filling the
 * fourteen placeholders in column order. Strings and the raw time bind directly. Nested objects
 * and the channel list are serialized to JSON with the DAO's shared Gson, and booleans become 1 or
 * 0. LocalMatchDaoImpl.getAllMatches reverses each of these encodings when reading rows back.
 */
package app.local;

import com.zendefen.data.model.local.LocalCategory;
import com.zendefen.data.model.local.LocalChannel;
import com.zendefen.data.model.local.LocalMatch;
import com.zendefen.data.service.local.AppDatabase;
import com.google.gson.Gson;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class MatchInsertionAdapter extends EntityInsertionAdapter {

  public final LocalMatchDaoImpl dao;

  public MatchInsertionAdapter(LocalMatchDaoImpl localMatchDaoImpl, AppDatabase appDatabase) {
    super(appDatabase);
    this.dao = localMatchDaoImpl;
  }

  @Override
  public final String createQuery() {
    // Placeholder positions 1 to 14 follow this column list, and bind must use the same numbering.
    return "INSERT OR REPLACE INTO `LocalMatch` (`id`,`date`,`time`,`rawTime`,`category`,`channels`,`sport`,`team1`,`team2`,`tournament`,`isMatchFree`,`isFavorite`,`isPromoted`,`isTodayMatch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object obj) {
    LocalMatch localMatch = (LocalMatch) obj;
    // A null string binds SQL NULL, which getAllMatches reads back as null.
    if (localMatch.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, localMatch.getId());
    }
    if (localMatch.getDate() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, localMatch.getDate());
    }
    if (localMatch.getTime() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, localMatch.getTime());
    }
    statement.bindLong(4, localMatch.getRawTime());
    final LocalMatchDaoImpl localMatchDaoImpl = this.dao;
    TypeConverters typeConverters = localMatchDaoImpl.converters;
    LocalCategory category = localMatch.getCategory();
    // Gson writes a null category as the text null, which parses back to null on read.
    String categoryJson = typeConverters.gson.toJson(category);
    if (categoryJson == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, categoryJson);
    }
    List<LocalChannel> channels = localMatch.getChannels();
    TypeConverters typeConverters2 = localMatchDaoImpl.converters;
    typeConverters2.getClass();
    // The channel list must not be null, and a null list throws here. Otherwise the channels
    // column always receives JSON text.
    Intrinsics.checkNotNullParameter(channels, "channelList");
    Gson gson = typeConverters2.gson;
    String channelsJson = gson.toJson(channels);
    Intrinsics.checkNotNullExpressionValue(channelsJson, "gson.toJson(channelList)");
    statement.bindString(6, channelsJson);
    String sportJson = gson.toJson(localMatch.getSport());
    if (sportJson == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, sportJson);
    }
    String team1Json = gson.toJson(localMatch.getTeam1());
    if (team1Json == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, team1Json);
    }
    String team2Json = gson.toJson(localMatch.getTeam2());
    if (team2Json == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, team2Json);
    }
    String tournamentJson = gson.toJson(localMatch.getTournament());
    if (tournamentJson == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, tournamentJson);
    }
    // Booleans are stored as 1 or 0, and getAllMatches treats any nonzero value as true.
    statement.bindLong(11, (long) (localMatch.isMatchFree() ? 1 : 0));
    statement.bindLong(12, (long) (localMatch.isFavorite() ? 1 : 0));
    statement.bindLong(13, (long) (localMatch.isPromoted() ? 1 : 0));
    statement.bindLong(14, (long) (localMatch.isTodayMatch() ? 1 : 0));
  }
}
