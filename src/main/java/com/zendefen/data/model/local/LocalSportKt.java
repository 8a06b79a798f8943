/*
 * Converts a sport between its domain and stored forms by copying the id, rank and text.
 * Competitions, matches and teams all use it for their nested sport.
 */
package com.zendefen.data.model.local;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Sport;

public final class LocalSportKt {
    /**
     * Rank is copied as it is, with no new ordering worked out.
     */
    public static final LocalSport getToLocalSport(Sport sport) {
        Intrinsics.checkNotNullParameter(sport, "<this>");
        return new LocalSport(sport.getId(), sport.getRank(), sport.getText());
    }

    public static final Sport getToSport(LocalSport localSport) {
        Intrinsics.checkNotNullParameter(localSport, "<this>");
        return new Sport(localSport.getId(), localSport.getRank(), localSport.getText());
    }
}
