/*
 * Represents a team with its country code, favorite flag, owning Sport and match count, serialized
 * into a Parcel. The Sport is written inline between the team's own fields, so the Creator must
 * read it at that exact position through Sport.CREATOR.
 */
package com.zendefen.domain.feature.today

import android.os.Parcel
import android.os.Parcelable

data class Team(
    val id: String,
    val text: String,
    val teamCountryCode: String,
    var isFavorite: Boolean,
    val sport: Sport,
    var matchCount: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeString(teamCountryCode)
        parcel.writeInt(if (isFavorite) 1 else 0)
        // No length or type marker precedes the sport's fields, so its int, int, string run sits
        // directly between isFavorite and matchCount.
        sport.writeToParcel(parcel, flags)
        // matchCount is mutable and written last, so the copy gets its value at write time rather
        // than the default 0.
        parcel.writeInt(matchCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                Sport.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = Creator()
    }
}
