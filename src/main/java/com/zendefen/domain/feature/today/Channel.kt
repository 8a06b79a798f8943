/*
 * Writes a channel field by field: the three strings, then the satellite count followed by each
 * satellite's own parcel form, then the three flags as 1 or 0. createFromParcel reads them back in
 * exactly that order, so any change on one side must be mirrored on the other.
 */
package com.zendefen.domain.feature.today

import android.os.Parcel
import android.os.Parcelable

/**
 * A channel that broadcasts a match, with the satellites it is on.
 * @property isStream true when one of its satellites is a stream or IPTV source.
 */
data class Channel(
    val country: String,
    val id: String,
    val name: String,
    val satellites: List<Satellite>,
    val isChannelFree: Boolean,
    val isChannelPromoted: Boolean,
    val isStream: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(satellites.size)
        satellites.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isChannelFree) 1 else 0)
        parcel.writeInt(if (isChannelPromoted) 1 else 0)
        parcel.writeInt(if (isStream) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            // A null string in the parcel throws NullPointerException through !!, and a satellite
            // count of 0 yields an empty list.
            return Channel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { Satellite.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}
