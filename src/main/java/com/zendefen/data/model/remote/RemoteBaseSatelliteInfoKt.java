/*
 * Maps one RemoteBaseSatelliteInfo to a Satellite2 by copying id, name and position in that order.
 * RemoteSatellitesResponseKt applies it to every element of a list.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import app.satellites.Satellite2;

public final class RemoteBaseSatelliteInfoKt {

    public static final Satellite2 toBaseSatelliteInfo(RemoteBaseSatelliteInfo remoteSatellite) {
        Intrinsics.checkNotNullParameter(remoteSatellite, "<this>");
        return new Satellite2(remoteSatellite.getId(), remoteSatellite.getName(), remoteSatellite.getPos());
    }
}
