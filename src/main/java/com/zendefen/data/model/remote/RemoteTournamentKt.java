/*
 * Builds a domain Tournament from a RemoteTournament by copying its id and text; toMatch calls it
 * once for each match.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Tournament;

public final class RemoteTournamentKt {
    public static final Tournament getToTournament(RemoteTournament tournament) {
        Intrinsics.checkNotNullParameter(tournament, "<this>");
        return new Tournament(tournament.getId(), tournament.getText());
    }
}
