/*
 * Holds one satellite entry mapped by Gson, where the JSON keys satId, satName and satPos fill the
 * id, name and position fields. RemoteBaseSatelliteInfoKt turns each instance into a Satellite2.
 */
package com.zendefen.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RemoteBaseSatelliteInfo {
    @SerializedName("satId")
    private final int id;
    @SerializedName("satName")
    private final String name;
    @SerializedName("satPos")
    private final String pos;

    /**
     * Name and position must not be null; a null argument fails the Kotlin parameter check before
     * any field is set.
     */
    public RemoteBaseSatelliteInfo(int id, String name, String pos) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pos, "pos");
        this.id = id;
        this.name = name;
        this.pos = pos;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPos() {
        return this.pos;
    }
}
