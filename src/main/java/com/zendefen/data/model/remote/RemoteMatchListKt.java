/*
 * Converts a whole RemoteMatchList by running RemoteMatchKt.toMatch on each match with the same
 * favourites, country code and formatter, keeping the input order. The converted list is wrapped
 * together with the list's date-out value and result field, and an empty match list gives a
 * MatchList with an empty list.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchList;

import domain.common.LocalizedFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoteMatchListKt {

    public static final MatchList toMatchList(RemoteMatchList remoteMatchList, List<String> favoriteMatchIds, List<String> favoriteTeamIds, String countryCode, LocalizedFormatter localizedFormatter) {
        Intrinsics.checkNotNullParameter(remoteMatchList, "<this>");
        Intrinsics.checkNotNullParameter(favoriteMatchIds, "favoriteMatchIds");
        Intrinsics.checkNotNullParameter(favoriteTeamIds, "favoriteTeamIds");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(localizedFormatter, "timeFormatter");
        Iterable<RemoteMatch> matches = remoteMatchList.getMatches();
        ArrayList<Match> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
        for (RemoteMatch match : matches) {
            arrayList.add(RemoteMatchKt.toMatch(match, favoriteMatchIds, favoriteTeamIds, countryCode, localizedFormatter));
        }
        // Output is one-to-one with the input, so index i of the result comes from index i of
        // getMatches.
        return new MatchList(remoteMatchList.getDateOut(), arrayList, remoteMatchList.getResult());
    }
}
