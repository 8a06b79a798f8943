/*
 * Converts a competition between its stored and domain forms, including the list of matches inside
 * it. Loading passes the user's country and the formatter down to LocalMatchKt.toMatch for each
 * match, so date text, promotion and today flags are all worked out then. Saving turns each match
 * through toLocalMatch and the sport through LocalSportKt.
 */
package com.zendefen.data.model.local;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.model.Competition;

import domain.common.LocalizedFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocalCompetitionKt {
    /**
     * If the null check fails, the error names the formatter as "timeFormatter", not by this
     * parameter's name.
     */
    public static final Competition toCompetition(LocalCompetition localCompetition, String usersCountryCode, LocalizedFormatter localizedFormatter) {
        Intrinsics.checkNotNullParameter(localCompetition, "<this>");
        Intrinsics.checkNotNullParameter(usersCountryCode, "usersCountryCode");
        Intrinsics.checkNotNullParameter(localizedFormatter, "timeFormatter");
        String id = localCompetition.getId();
        List matches = localCompetition.getMatches();
        Iterable iterable = (Iterable) matches;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Matches stay in stored order. Only the channels inside each match are reordered by
        // toMatch.
        for (Object item : iterable) {
            arrayList.add(LocalMatchKt.toMatch((LocalMatch) item, usersCountryCode, localizedFormatter));
        }
        return new Competition(id, (List) arrayList, localCompetition.getCompetitionName(), localCompetition.getTournamentName(), localCompetition.isFavorite(), LocalSportKt.getToSport(localCompetition.getLocalSport()), 0);
    }

    /**
     * Each match is saved with the flags it holds now, and toMatch recomputes those flags on the
     * next load.
     */
    public static final LocalCompetition toLocalCompetition(Competition competition) {
        Intrinsics.checkNotNullParameter(competition, "<this>");
        String id = competition.getId();
        List matches = competition.getMatches();
        Iterable<Match> iterable = matches;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Match match : iterable) {
            arrayList.add(LocalMatchKt.toLocalMatch(match));
        }
        return new LocalCompetition(id, (List) arrayList, competition.getCompetitionName(), competition.getTournamentName(), competition.isFavorite(), LocalSportKt.getToLocalSport(competition.getSport()));
    }
}
