/*
 * Converts RemoteUserVotes into UserVotes: toVote maps each outcome's details, and toUserVotes
 * collects the three results together with the total count.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.voting.UserVotes;
import app.voting.Vote;

public final class RemoteUserVotesKt {

    public static final UserVotes toUserVotes(RemoteUserVotes remoteUserVotes) {
        Intrinsics.checkNotNullParameter(remoteUserVotes, "<this>");
        // The order is fixed as outcome one, draw, outcome two, so index 0, 1 and 2 always mean
        // those outcomes.
        ArrayList votes = new ArrayList();
        votes.add(toVote(remoteUserVotes.getVotes().getOutcomeOne()));
        votes.add(toVote(remoteUserVotes.getVotes().getOutcomeDraw()));
        votes.add(toVote(remoteUserVotes.getVotes().getOutcomeTwo()));
        return new UserVotes(remoteUserVotes.getCount(), votes);
    }

    public static final Vote toVote(RemoteVoteDetails remoteVoteDetails) {
        Intrinsics.checkNotNullParameter(remoteVoteDetails, "<this>");
        // The percentage is multiplied by 100 and cast to int, which drops the fraction: 0.456
        // becomes 45.
        return new Vote(remoteVoteDetails.getCount(), (int) (remoteVoteDetails.getPercentage() * 100), remoteVoteDetails.getOdd());
    }
}
