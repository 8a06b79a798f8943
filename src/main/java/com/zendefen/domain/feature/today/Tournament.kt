/*
 * Pairs a tournament id with an optional display text and makes the pair parcelable.
 */
package com.zendefen.domain.feature.today

import android.os.Parcel
import android.os.Parcelable

data class Tournament(
    val id: String,
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // text may be null; writeString accepts null and readString returns it, so no !! is
        // applied on the way back.
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tournament> {
        override fun createFromParcel(parcel: Parcel): Tournament {
            return Tournament(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tournament?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tournament> = Creator()
    }
}
