/*
 * Maps a RemoteSatellite to a domain Satellite, copying its transmission fields and adding a free
 * flag computed from the crypt text.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Satellite;

public final class RemoteSatelliteKt {

    /**
     * Lower-cases the crypt text and accepts only exactly free or frei, so FREE and Frei count as
     * free, while a value with extra words or surrounding spaces does not; any other text returns
     * false.
     */
    public static final boolean isSatelliteFree(String crypt) {
        Intrinsics.checkNotNullParameter(crypt, "crypt");
        String lowerCase = crypt.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(lowerCase, "free")) {
            return true;
        }
        String lowerCase2 = crypt.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(lowerCase2, "frei")) {
            return true;
        }
        return false;
    }

    public static final Satellite toSatellite(RemoteSatellite remoteSatellite) {
        Intrinsics.checkNotNullParameter(remoteSatellite, "<this>");
        // The crypt value is passed both as raw text and as the derived free flag, which is the
        // last constructor argument.
        return new Satellite(remoteSatellite.getChannelType(), remoteSatellite.getCrypt(), remoteSatellite.getFEC(), remoteSatellite.getId(), remoteSatellite.getModulation(), remoteSatellite.getName(), remoteSatellite.getPolarisation(), remoteSatellite.getPos(), remoteSatellite.getSR(), remoteSatellite.getSatFreq(), remoteSatellite.getSystem(), isSatelliteFree(remoteSatellite.getCrypt()));
    }
}
