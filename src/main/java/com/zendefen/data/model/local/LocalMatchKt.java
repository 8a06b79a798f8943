/*
 * Converts matches between their stored and domain forms and holds the rules used on load. Channel
 * conversion goes through LocalChannelKt. Promoted channels are moved to the front, and the rest
 * are sorted by name. The date text and the "today" check both come from one LocalizedFormatter,
 * and promotion comes from PromotionConfig matched against the user's country. toMatch calls the
 * other helpers in order: convert channels, sort, format the date, then derive the flags.
 */
package com.zendefen.data.model.local;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Channel;
import com.zendefen.domain.feature.today.Match;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import promotion.PromotionConfig;

import domain.common.LocalizedFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;


public final class LocalMatchKt {
    /**
     * The date text depends only on rawTime and the formatter passed in, not on any stored date
     * string.
     */
    public static final String getCorrectDateFormat(long rawTime, LocalizedFormatter localizedFormatter) {
        Intrinsics.checkNotNullParameter(localizedFormatter, "timeFormatter");
        return localizedFormatter.formatDate(rawTime);
    }

    /**
     * A match counts as today when its formatted date string equals the formatted current time.
     * For example, if both format to the same day text, the result is true. Precision is whatever
     * formatDate prints, and both sides must use the same formatter or the strings will not line
     * up.
     */
    public static final boolean getIsTodayMatch(String dateTime, LocalizedFormatter localizedFormatter) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(localizedFormatter, "timeFormatter");
        return Intrinsics.areEqual(dateTime, localizedFormatter.formatDate(System.currentTimeMillis()));
    }

    /**
     * The result is true when at least one channel id is promoted and the country is promoted. The
     * country test does not depend on the channel, so an unpromoted country always gives false,
     * and an empty list gives false too.
     */
    public static final boolean isMatchPromoted(List<Channel> channelList, String countryCode) {
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Iterable<Channel> iterable = channelList;
        boolean isPromoted = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<Channel> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Channel channel = iterator.next();
                if (PromotionConfig.promotedChannelIds.contains(channel.getId()) && PromotionConfig.promotedCountryCodes.contains(countryCode)) {
                    isPromoted = true;
                    break;
                }
            }
        }
        return isPromoted;
    }

    /**
     * Channels are split into two lists by the same test that isMatchPromoted uses. Promoted
     * channels keep their input order.
     */
    public static final List<Channel> sortChannels(List<Channel> channels, String countryCode) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Iterable<Channel> iterable = channels;
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        Iterator<Channel> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Channel channel = iterator.next();
            if (PromotionConfig.promotedChannelIds.contains(channel.getId()) && PromotionConfig.promotedCountryCodes.contains(countryCode)) {
                arrayList.add(channel);
            } else {
                arrayList2.add(channel);
            }
        }
        // promoted channels first, the rest sorted by name
        List sortedOthers = CollectionsKt.sortedWith((Iterable) arrayList2, new Comparator<Channel>() {
            @Override
            public int compare(Channel first, Channel second) {
                return ComparisonsKt.compareValues(first.getName(), second.getName());
            }
        });
        // The result is a new list, and the caller's list is left as it was.
        Collection arrayList3 = new ArrayList((Collection) arrayList);
        arrayList3.addAll((Collection) sortedOthers);
        return (List) arrayList3;
    }

    /**
     * Date, time and the flags are stored exactly as the domain match holds them.
     */
    public static final LocalMatch toLocalMatch(Match match) {
        Intrinsics.checkNotNullParameter(match, "<this>");
        String id = match.getId();
        String date = match.getDate();
        String time = match.getTime();
        long rawTime = match.getRawTime();
        LocalCategory toLocalCategory = LocalCategoryKt.getToLocalCategory(match.getCategory());
        List channels = match.getChannels();
        Iterable<Channel> iterable = channels;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Channel channel : iterable) {
            arrayList.add(LocalChannelKt.getToLocalChannel(channel));
        }
        return new LocalMatch(id, date, time, rawTime, toLocalCategory, (List) arrayList, LocalSportKt.getToLocalSport(match.getSport()), LocalTeamKt.toLocalTeam(match.getTeam1()), LocalTeamKt.toLocalTeam(match.getTeam2()), LocalTournamentKt.getToLocalTournament(match.getTournament()), match.isMatchFree(), match.isFavorite(), match.isPromoted(), match.isTodayMatch());
    }

    public static final Match toMatch(LocalMatch localMatch, String usersCountryCode, LocalizedFormatter localizedFormatter) {
        Intrinsics.checkNotNullParameter(localMatch, "<this>");
        Intrinsics.checkNotNullParameter(usersCountryCode, "usersCountryCode");
        Intrinsics.checkNotNullParameter(localizedFormatter, "timeFormatter");
        List channels = localMatch.getChannels();
        Iterable iterable = (Iterable) channels;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            arrayList.add(LocalChannelKt.toChannel((LocalChannel) item, usersCountryCode));
        }
        // The order of the sorted list does not change isMatchPromoted's result, because that
        // check only asks whether any channel qualifies.
        List sortChannels = sortChannels((List) arrayList, usersCountryCode);
        // The stored date and time strings are ignored. Both are rebuilt from rawTime, so they
        // follow the current formatter.
        String correctDateFormat = getCorrectDateFormat(localMatch.getRawTime(), localizedFormatter);
        // Match takes its arguments in a different order from LocalMatch (channels come before
        // id), so when editing, keep each argument in its own constructor position.
        return new Match(correctDateFormat, localizedFormatter.formatDuration(localMatch.getRawTime()), localMatch.getRawTime(), LocalCategoryKt.getToCategory(localMatch.getCategory()), sortChannels, localMatch.getId(), LocalSportKt.getToSport(localMatch.getSport()), LocalTeamKt.toTeam(localMatch.getTeam1()), LocalTeamKt.toTeam(localMatch.getTeam2()), LocalTournamentKt.getToTournament(localMatch.getTournament()), localMatch.isMatchFree(), localMatch.isFavorite(), isMatchPromoted(sortChannels, usersCountryCode), getIsTodayMatch(correctDateFormat, localizedFormatter));
    }
}
