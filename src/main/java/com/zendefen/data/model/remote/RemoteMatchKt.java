/*
 * Builds a domain Match from a RemoteMatch. toMatch parses the begin text into a Calendar,
 * converts the channels and reorders them so promoted ones come first, then takes the free and
 * promoted flags from that list. The same Calendar supplies the dd.MM date, the HH:mm time and the
 * epoch millis, and the date string then decides whether the match is today. Every formatter here
 * takes its locale from LocaleProvider, so parsing and formatting both follow whatever locale it
 * reports.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Channel;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.Sport;
import com.zendefen.domain.feature.today.Team;

import locale.LocaleProvider;

import domain.common.LocalizedFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import promotion.PromotionConfig;

public final class RemoteMatchKt {

    /**
     * Commas and dots are removed before parsing, so text shaped like dd.MM.yyyy HH:mm becomes
     * ddMMyyyy HH:mm and fits the pattern from getPatternForLocale. If parsing throws, the current
     * time is kept, so a bad begin string gives a match dated now instead of an error.
     */
    public static final Calendar getCalendarForDate(String begin) {
        Intrinsics.checkNotNullParameter(begin, "begin");
        Pattern compile = Pattern.compile("[,.]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        String replaceAll = compile.matcher(begin).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        DateFormat simpleDateFormat = new SimpleDateFormat(getPatternForLocale(LocaleProvider.getLocale()), LocaleProvider.getLocale());
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(replaceAll);
        } catch (Exception e) {
            // keep the current date when the text cannot be parsed
        }
        // Both the Calendar and the parser use the default time zone, so the stored millis depend
        // on that zone.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        return instance;
    }

    /**
     * Formats day and month as two digits joined by a dot; isTodayMatch formats the current time
     * with the same pattern, so the two must stay in step.
     */
    public static final String getDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        DateFormat simpleDateFormat = new SimpleDateFormat("dd.MM", LocaleProvider.getLocale());
        String format = simpleDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format.format(calendar.time)");
        return format;
    }

    /**
     * Wraps a remote team with its country code, favourite flag and sport; the last constructor
     * argument is always passed as 0.
     */
    public static final Team getMatchTeam(RemoteTeam remoteTeam, String teamCountryCode, boolean favorite, Sport sport) {
        Intrinsics.checkNotNullParameter(remoteTeam, "remoteTeam");
        Intrinsics.checkNotNullParameter(teamCountryCode, "teamCountryCode");
        Intrinsics.checkNotNullParameter(sport, "sport");
        return new Team(remoteTeam.getId(), remoteTeam.getText(), teamCountryCode, favorite, sport, 0);
    }

    /**
     * Russian locales get the compact numeric pattern, and any other or null locale gets the
     * weekday and full month-name pattern. Neither pattern contains commas or dots, which is why
     * getCalendarForDate strips them before parsing.
     */
    public static final String getPatternForLocale(Locale locale) {
        return Intrinsics.areEqual(locale == null ? null : locale.getLanguage(), "ru") ? "ddMMyyyy HH:mm" : "EEEE dd MMMMM yyyy HH:mm";
    }

    /**
     * Formats hours and minutes in 24-hour form; only when the formatter reports dark mode is the
     * text passed through getLocalizedString, otherwise the plain HH:mm string is returned.
     */
    public static final String getTime(Calendar calendar, LocalizedFormatter localizedFormatter) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(localizedFormatter, "timeFormatter");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", LocaleProvider.getLocale());
        boolean isDarkMode = localizedFormatter.isDarkMode();
        String format = simpleDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format.format(calendar.time)");
        return isDarkMode ? localizedFormatter.getLocalizedString(format) : format;
    }

    /**
     * Returns true if any channel is free, checking every channel; an empty list returns false.
     */
    public static final boolean isMatchFree(final List<Channel> channels) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        boolean isMatchFree = false;
        if (!(channels instanceof Collection) || !((Collection<?>) channels).isEmpty()) {
            Iterator<Channel> it = channels.iterator();
            while (it.hasNext()) {
                if (((Channel) it.next()).isChannelFree()) {
                    isMatchFree = true;
                }
            }
        }
        return isMatchFree;
    }

    /**
     * The country check does not depend on the channel, so the result is true only when the
     * country is promoted and at least one channel id is promoted; an empty list gives false.
     */
    public static final boolean isMatchPromoted(List<Channel> channelList, String countryCode) {
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        boolean isMatchPromoted = false;
        if (!(channelList instanceof Collection) || !((Collection<?>) channelList).isEmpty()) {
            Iterator<Channel> it = channelList.iterator();
            while (it.hasNext()) {
                if (PromotionConfig.promotedChannelIds.contains(((Channel) it.next()).getId()) && PromotionConfig.promotedCountryCodes.contains(countryCode)) {
                    isMatchPromoted = true;
                }
            }
        }
        return isMatchPromoted;
    }

    /**
     * Compares the current day and month, formatted as dd.MM, with the given string, so the year
     * is ignored and the same day and month in any year counts as today.
     */
    public static final boolean isTodayMatch(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return Intrinsics.areEqual(new SimpleDateFormat("dd.MM", LocaleProvider.getLocale()).format(Calendar.getInstance().getTime()), date);
    }

    /**
     * Stable partition: promoted channels come first in their original relative order, followed by
     * the rest in original order. When the country code is not promoted, every channel falls into
     * the second list and the order stays unchanged.
     */
    public static final List<Channel> sortChannels(List<Channel> channels, String countryCode) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Iterable<Channel> iterable = channels;
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        for (Channel channel : iterable) {
            if (PromotionConfig.promotedChannelIds.contains(channel.getId()) && PromotionConfig.promotedCountryCodes.contains(countryCode)) {
                arrayList.add(channel);
            } else {
                arrayList2.add(channel);
            }
        }
        List list2 = arrayList;
        List list3 = arrayList2;
        // The result is a new list, and the input list is left as it was.
        List arrayList3 = new ArrayList(list2);
        arrayList3.addAll(list3);
        return arrayList3;
    }

    /**
     * All five arguments must be non-null. Favourite matches and teams are found by id with
     * List.contains, so repeated ids in the favourite lists change nothing.
     */
    public static final Match toMatch(RemoteMatch remoteMatch, List<String> favoriteMatchIds, List<String> favoriteTeamIds, String countryCode, LocalizedFormatter localizedFormatter) {
        Intrinsics.checkNotNullParameter(remoteMatch, "<this>");
        Intrinsics.checkNotNullParameter(favoriteMatchIds, "favoriteMatchIds");
        Intrinsics.checkNotNullParameter(favoriteTeamIds, "favoriteTeamIds");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(localizedFormatter, "timeFormatter");
        // An unparseable begin string becomes the current time here, which also makes the match
        // count as today.
        Calendar calendarForDate = getCalendarForDate(remoteMatch.getBegin());
        Sport toSport = RemoteSportKt.getToSport(remoteMatch.getSport());
        Iterable<RemoteChannel> channels = remoteMatch.getChannels();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
        Iterator<RemoteChannel> it = channels.iterator();
        while (it.hasNext()) {
            arrayList.add(RemoteChannelKt.toChannel(it.next(), countryCode));
        }
        // Each channel already carries its own free and promoted flags from toChannel before
        // sorting; sorting only changes order, so the match flags below see the same channels.
        List sortChannels = sortChannels((List) arrayList, countryCode);
        boolean isMatchFree = isMatchFree(sortChannels);
        String date = getDate(calendarForDate);
        String time = getTime(calendarForDate, localizedFormatter);
        long timeInMillis = calendarForDate.getTimeInMillis();
        // A team is a favourite when its id is in favoriteTeamIds. Team 1 is built here and team 2
        // inline below, and both share the match's sport.
        Team matchTeam = getMatchTeam(remoteMatch.getTeam1(), remoteMatch.getTeam1CountryCode(), favoriteTeamIds.contains(remoteMatch.getTeam1().getId()), toSport);
        // Argument order is date, time, millis, category, channels, id, sport, team 1, team 2,
        // tournament, then the free, favourite, promoted and today flags.
        return new Match(date, time, timeInMillis, RemoteCategoryKt.getToCategory(remoteMatch.getCategory()), sortChannels, remoteMatch.getId(), toSport, matchTeam, getMatchTeam(remoteMatch.getTeam2(), remoteMatch.getTeam2CountryCode(), favoriteTeamIds.contains(remoteMatch.getTeam2().getId()), toSport), RemoteTournamentKt.getToTournament(remoteMatch.getTournament()), isMatchFree, favoriteMatchIds.contains(remoteMatch.getId()), isMatchPromoted(sortChannels, countryCode), isTodayMatch(date));
    }
}
