/*
 * Turns a tournament match-count response into a TournamentMatchesCount by copying the tournament
 * id and match count unchanged; a null receiver fails the Kotlin parameter check.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.model.TournamentMatchesCount;

public final class RemoteTournamentMatchesCountResponseBodyKt {

    public static final TournamentMatchesCount toTournamentMatchesCount(RemoteTournamentMatchesCountResponseBody result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return new TournamentMatchesCount(result.getTournamentId(), result.getMatchCount());
    }
}
