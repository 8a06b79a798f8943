/*
 * Converts a list of RemoteBaseSatelliteInfo into Satellite2 objects one at a time through
 * RemoteBaseSatelliteInfoKt, keeping the order; an empty input gives an empty list.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import app.satellites.Satellite2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoteSatellitesResponseKt {

    public static final List<Satellite2> toBaseSatelliteInfo(List<RemoteBaseSatelliteInfo> remoteSatelliteInfo) {
        Intrinsics.checkNotNullParameter(remoteSatelliteInfo, "<this>");
        Iterable<RemoteBaseSatelliteInfo> iterable = remoteSatelliteInfo;
        // The list is presized to the input size when that is known, otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RemoteBaseSatelliteInfo baseSatelliteInfo : iterable) {
            arrayList.add(RemoteBaseSatelliteInfoKt.toBaseSatelliteInfo(baseSatelliteInfo));
        }
        return (List) arrayList;
    }
}
