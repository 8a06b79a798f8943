/*
 * Converts remote odds data into domain objects. toMainOddPayload works out the live flag and
 * calls toMainOdd for the nested odds, so both paths scale raw values the same way.
 */
package com.zendefen.data.model.remote;

import odds.MainOdd;
import odds.StateChange;

public final class MainOddDataKt {

    public static final MainOdd toMainOdd(RemoteMainOdd remoteMainOdd){
        // Each raw value is divided by 100 as a float, so a raw 250 becomes 2.5.
        return new MainOdd(
            remoteMainOdd.getOdd1() / 100f,
            remoteMainOdd.getOdd2() / 100f,
            remoteMainOdd.getOdd3() / 100f
        );
    }

    public static final StateChange toMainOddPayload(RemoteMainOddPayload remoteMainOddPayload) {
        // A null live value counts as not live, and only exactly 1 means live.
        final boolean isLive = remoteMainOddPayload.isLive() != null && remoteMainOddPayload.isLive() == 1;
        return new StateChange(
            isLive,
            remoteMainOddPayload.getDate(),
            toMainOdd(remoteMainOddPayload.getOdds()),
            remoteMainOddPayload.getMatchId()
        );
    }

}
