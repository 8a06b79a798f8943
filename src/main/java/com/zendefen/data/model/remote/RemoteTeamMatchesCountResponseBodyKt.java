/*
 * Turns a team match-count response into a TeamMatchesCount by copying the team id and match
 * count, and rejects a null receiver before reading either value.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.model.TeamMatchesCount;

public final class RemoteTeamMatchesCountResponseBodyKt {
    public static final TeamMatchesCount toTeamMatchesCount(RemoteTeamMatchesCountResponseBody result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return new TeamMatchesCount(result.getTeamId(), result.getMatchCount());
    }
}
