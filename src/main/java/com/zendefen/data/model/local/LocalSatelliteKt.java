/*
 * Copies the twelve satellite fields between the domain and stored forms, in the same order both
 * ways.
 */
package com.zendefen.data.model.local;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Satellite;

public final class LocalSatelliteKt {
    /**
     * The arguments are positional. If either constructor's parameter order changes, this call and
     * the one below must change with it, or fields will swap without any error.
     */
    public static final LocalSatellite getToLocalSatellite(Satellite satellite) {
        Intrinsics.checkNotNullParameter(satellite, "<this>");
        return new LocalSatellite(satellite.getChannelType(), satellite.getCrypt(), satellite.getFEC(), satellite.getId(), satellite.getModulation(), satellite.getName(), satellite.getPolarisation(), satellite.getPos(), satellite.getSR(), satellite.getSatFreq(), satellite.getSystem(), satellite.isSatelliteFree());
    }

    /**
     * The channel type copied here is what LocalChannelKt.toChannel checks for "stream" or "iptv".
     */
    public static final Satellite getToSatellite(LocalSatellite localSatellite) {
        Intrinsics.checkNotNullParameter(localSatellite, "<this>");
        return new Satellite(localSatellite.getChannelType(), localSatellite.getCrypt(), localSatellite.getFEC(), localSatellite.getId(), localSatellite.getModulation(), localSatellite.getName(), localSatellite.getPolarisation(), localSatellite.getPos(), localSatellite.getSR(), localSatellite.getSatFreq(), localSatellite.getSystem(), localSatellite.isSatelliteFree());
    }
}
