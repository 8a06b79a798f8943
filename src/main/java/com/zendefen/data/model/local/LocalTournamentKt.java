/*
 * Converts a tournament between its domain and stored forms by copying the id and text.
 * LocalMatchKt calls it on each match's tournament when saving and loading.
 */
package com.zendefen.data.model.local;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Tournament;

public final class LocalTournamentKt {
    public static final LocalTournament getToLocalTournament(Tournament tournament) {
        // Fails at once if the receiver is null.
        Intrinsics.checkNotNullParameter(tournament, "<this>");
        return new LocalTournament(tournament.getId(), tournament.getText());
    }

    public static final Tournament getToTournament(LocalTournament localTournament) {
        Intrinsics.checkNotNullParameter(localTournament, "<this>");
        return new Tournament(localTournament.getId(), localTournament.getText());
    }
}
