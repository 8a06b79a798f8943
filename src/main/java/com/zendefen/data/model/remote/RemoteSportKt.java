/*
 * Copies a RemoteSport's id, rank and text into a domain Sport; toMatch builds one per match and
 * shares it with both teams.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Sport;

public final class RemoteSportKt {
    public static final Sport getToSport(RemoteSport sport) {
        Intrinsics.checkNotNullParameter(sport, "<this>");
        return new Sport(sport.getId(), sport.getRank(), sport.getText());
    }
}
