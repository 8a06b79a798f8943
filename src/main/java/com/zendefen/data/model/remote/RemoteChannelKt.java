/*
 * Turns a RemoteChannel into a domain Channel for a given country code. Each remote satellite is
 * converted first, and the converted list then yields three flags: free when any satellite is
 * free, promoted when both the channel id and the country code are in PromotionConfig, and a
 * stream flag when any satellite has type stream or iptv. RemoteMatchKt calls toChannel for every
 * channel of a match.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Channel;
import com.zendefen.domain.feature.today.Satellite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import promotion.PromotionConfig;

public final class RemoteChannelKt {

    /**
     * Checks every satellite without stopping early and returns true if at least one is free; an
     * empty list gives false.
     */
    public static final boolean isChannelFree(final List<Satellite> satellites) {
        Intrinsics.checkNotNullParameter(satellites, "satellites");
        boolean isChannelFree = false;
        if (!(satellites instanceof Collection) || !((Collection<?>) satellites).isEmpty()) {
            Iterator<Satellite> it = satellites.iterator();
            while (it.hasNext()) {
                if (((Satellite) it.next()).isSatelliteFree()) {
                    isChannelFree = true;
                }
            }
        }
        return isChannelFree;
    }

    /**
     * Both lookups must succeed, so a promoted channel id still gives false for a country code
     * outside the promoted set.
     */
    public static final boolean isChannelPromoted(String id, String countryCode) {
        return PromotionConfig.promotedChannelIds.contains(id) && PromotionConfig.promotedCountryCodes.contains(countryCode);
    }

    public static final Channel toChannel(final RemoteChannel remoteChannel, final String countryCode) {
        Intrinsics.checkNotNullParameter(remoteChannel, "<this>");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Iterable<RemoteSatellite> satellites = remoteChannel.getSatellites();
        // The list is presized to the number of satellites when that is known, otherwise to 10,
        // because there is one output per input.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(satellites, 10));
        Iterator<RemoteSatellite> it = satellites.iterator();
        while (it.hasNext()) {
            arrayList.add(RemoteSatelliteKt.toSatellite(it.next()));
        }
        List list = (List) arrayList;
        boolean isChannelFree = isChannelFree(list);
        boolean isChannelPromoted = isChannelPromoted(remoteChannel.getId(), countryCode);
        List list2 = list;
        // z becomes true when any converted satellite has channel type exactly stream or iptv; the
        // comparison is case-sensitive, and an empty list leaves z false.
        boolean z = false;
        if (!list2.isEmpty()) {
            Iterator it2 = list2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Satellite satellite = (Satellite) it2.next();
                if (Intrinsics.areEqual(satellite.getChannelType(), "stream") || Intrinsics.areEqual(satellite.getChannelType(), "iptv")) {
                    z = true;
                }
            }
        }
        // Constructor order is country, id, name, satellites, free flag, promoted flag, then the
        // stream flag.
        return new Channel(remoteChannel.getCountry(), remoteChannel.getId(), remoteChannel.getName(), list, isChannelFree, isChannelPromoted, z);
    }
}
