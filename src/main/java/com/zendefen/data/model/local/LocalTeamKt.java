/*
 * Converts a team between its domain and stored forms, copying the id, text, country code and
 * favourite flag, and converting the nested sport through LocalSportKt.
 */
package com.zendefen.data.model.local;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Team;

public final class LocalTeamKt {
    public static final LocalTeam toLocalTeam(Team team) {
        Intrinsics.checkNotNullParameter(team, "<this>");
        // The team's favourite flag is stored as it is, and toTeam hands it back unchanged.
        return new LocalTeam(team.getId(), team.getText(), team.getTeamCountryCode(), team.isFavorite(), LocalSportKt.getToLocalSport(team.getSport()));
    }

    public static final Team toTeam(LocalTeam localTeam) {
        Intrinsics.checkNotNullParameter(localTeam, "<this>");
        // The trailing 0 is a constant from this call; no stored field supplies it.
        return new Team(localTeam.getId(), localTeam.getText(), localTeam.getTeamCountryCode(), localTeam.isFavorite(), LocalSportKt.getToSport(localTeam.getLocalSport()), 0);
    }
}
