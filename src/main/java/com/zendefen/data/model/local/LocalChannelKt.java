/*
 * Converts channels between the domain model and the stored model, turning each satellite through
 * LocalSatelliteKt and keeping list order. Saving copies the channel's flags as they stand.
 * Loading works the flags out again: promotion comes from PromotionConfig and the user's country,
 * and the stream flag comes from the satellites' channel types.
 */
package com.zendefen.data.model.local;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Channel;
import com.zendefen.domain.feature.today.Satellite;

import promotion.PromotionConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocalChannelKt {
    /**
     * The stored promoted flag is written here but toChannel never reads it back; it recomputes
     * promotion instead.
     */
    public static final LocalChannel getToLocalChannel(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        String country = channel.getCountry();
        String id = channel.getId();
        String name = channel.getName();
        List<Satellite> satellites = channel.getSatellites();
        Iterable iterable = (Iterable) satellites;
        // The list is presized to the satellite count, or to 10 if the iterable is not a
        // Collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            arrayList.add(LocalSatelliteKt.getToLocalSatellite((Satellite) item));
        }
        return new LocalChannel(country, id, name, (List) arrayList, channel.isChannelFree(), channel.isChannelPromoted());
    }

    /**
     * Both sets must match. A promoted id with a country outside promotedCountryCodes gives false,
     * and so does a promoted country with an id that is not listed.
     */
    public static final boolean isChannelPromoted(String id, String usersCountryCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(usersCountryCode, "usersCountryCode");
        return PromotionConfig.promotedChannelIds.contains(id) && PromotionConfig.promotedCountryCodes.contains(usersCountryCode);
    }

    public static final Channel toChannel(LocalChannel localChannel, String usersCountryCode) {
        Intrinsics.checkNotNullParameter(localChannel, "<this>");
        Intrinsics.checkNotNullParameter(usersCountryCode, "usersCountryCode");
        String country = localChannel.getCountry();
        String id = localChannel.getId();
        String name = localChannel.getName();
        List<LocalSatellite> satellites = localChannel.getSatellites();
        Iterable iterable = (Iterable) satellites;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            arrayList.add(LocalSatelliteKt.getToSatellite((LocalSatellite) item));
        }
        boolean isChannelFree = localChannel.isChannelFree();
        // Promotion is recomputed on every load, so a change to PromotionConfig or to the user's
        // country applies to channels already stored.
        boolean isChannelPromoted = isChannelPromoted(localChannel.getId(), usersCountryCode);
        List<LocalSatellite> satellites2 = localChannel.getSatellites();
        Iterable iterable2 = (Iterable) satellites2;
        // true when any satellite is a stream or IPTV source
        boolean isStream = false;
        // An empty satellite collection skips the scan and leaves isStream false.
        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
            Iterator iterator = iterable2.iterator();
            while (iterator.hasNext()) {
                LocalSatellite satellite = (LocalSatellite) iterator.next();
                // The match is exact and case-sensitive, so "IPTV" or "Stream" do not count. A
                // null channel type gives false and does not throw.
                if (Intrinsics.areEqual(satellite.getChannelType(), "stream") || Intrinsics.areEqual(satellite.getChannelType(), "iptv")) {
                    isStream = true;
                    break;
                }
            }
        }
        return new Channel(country, id, name, (List) arrayList, isChannelFree, isChannelPromoted, isStream);
    }
}
