/*
 * Carries one satellite channel record, made of eleven strings plus a free flag, and lets Android
 * pass it through a Parcel. writeToParcel flattens the fields in declaration order. The nested
 * Creator, exposed as the static CREATOR field, rebuilds an instance by reading the fields back in
 * that same order.
 */
package com.zendefen.domain.feature.today

import android.os.Parcel
import android.os.Parcelable

data class Satellite(
    val channelType: String,
    val crypt: String,
    val fEC: String,
    val id: String,
    val modulation: String,
    val name: String,
    val polarisation: String,
    val pos: String,
    val sR: String,
    val satFreq: String,
    val system: String,
    val isSatelliteFree: Boolean
) : Parcelable {

    /**
     * Field order here is the wire format: createFromParcel reads positionally, so adding or
     * reordering a field means changing both methods the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelType)
        parcel.writeString(crypt)
        parcel.writeString(fEC)
        parcel.writeString(id)
        parcel.writeString(modulation)
        parcel.writeString(name)
        parcel.writeString(polarisation)
        parcel.writeString(pos)
        parcel.writeString(sR)
        parcel.writeString(satFreq)
        parcel.writeString(system)
        // True is stored as 1 and false as 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (isSatelliteFree) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Satellite> {
        override fun createFromParcel(parcel: Parcel): Satellite {
            // Each !! turns a string read back as null into a NullPointerException, so every
            // string field must be written non-null.
            return Satellite(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Satellite?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Satellite> = Creator()
    }
}
