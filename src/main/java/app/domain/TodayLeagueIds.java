/*
 * Provides fixed integer id tables as static fields: a list of 34 ids, and a map from three
 * integer keys to lists of ids.
 */
package app.domain;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;

public final class TodayLeagueIds {
    public static final List<Integer> LEAGUE_IDS = CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 26, 27, 28, 29, 31, 34, 36, 37, 43, 60, 109, 117});
    /**
     * LinkedHashMap keeps insertion order, so iteration yields the keys 14, 27 and 11. The map is
     * filled once in the static block and stays mutable afterwards.
     */
    public static final LinkedHashMap<Integer, List<Integer>> LEAGUE_IDS_BY_TEAM = new LinkedHashMap<>();

    static {
        LEAGUE_IDS_BY_TEAM.put(14, CollectionsKt.listOf(new Integer[]{43, 44, 46, 48}));
        LEAGUE_IDS_BY_TEAM.put(27, CollectionsKt.listOf(new Integer[]{135, 136}));
        LEAGUE_IDS_BY_TEAM.put(11, CollectionsKt.listOf(new Integer[]{11, 40, 190}));
    }
}
