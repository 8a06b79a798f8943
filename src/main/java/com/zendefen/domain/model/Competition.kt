/*
 * Parcelable data class that groups a competition's matches with its names, favorite flag, sport
 * and a match count. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, with matches written as a size followed by each Match. Any field change must keep both
 * sequences aligned.
 */
package com.zendefen.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.Sport

data class Competition(var id:String, val matches: List<Match>, val competitionName:String, val tournamentName:String, var isFavorite:Boolean, var sport: Sport, var matchCount: Int = 0): Parcelable {
        /**
         * Uses readString()!!, which throws if a null string arrives; the String fields are
         * non-null, so writeToParcel never writes null there.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<Match>().apply {
                    // The size written just before the matches says how many Match entries follow;
                    // a size of 0 yields an empty list.
                    val matchSize = parcel.readInt()
                    repeat(matchSize) {
                        add(Match.CREATOR.createFromParcel(parcel))
                    }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            Sport.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(matches.size)
            matches.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(competitionName)
            parcel.writeString(tournamentName)
            // Stored as 1 or 0 because it is read back as "nonzero means true".
            parcel.writeInt(if (isFavorite) 1 else 0)
            sport.writeToParcel(parcel, flags)
            parcel.writeInt(matchCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the generated static field satisfies the Parcelable lookup.
         */
        companion object CREATOR : Parcelable.Creator<Competition> {
            override fun createFromParcel(parcel: Parcel): Competition {
                return Competition(parcel)
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }
    }
