/*
 * Holds a sport's id, rank and label and makes them parcelable; Team writes a Sport by calling
 * writeToParcel directly and reads it back through CREATOR.
 */
package com.zendefen.domain.feature.today

import android.os.Parcel
import android.os.Parcelable

data class Sport(
    val id: Int,
    val rank: Int,
    val text: String
) : Parcelable {

    /**
     * Two ints then the string; createFromParcel depends on exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(rank)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Sport> {
        override fun createFromParcel(parcel: Parcel): Sport {
            return Sport(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Sport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sport> = Creator()
    }
}
