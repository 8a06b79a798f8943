/*
 * Match holds one match's schedule, category, channels, sport, both teams, tournament and four
 * flags, and can be passed between Android components as a Parcelable. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor reads them back in exactly that order, so any
 * change must be made to both together. Nested objects are written inline by their own
 * writeToParcel rather than through writeParcelable. isFavorite is the only field that can change
 * after construction.
 */
package com.zendefen.domain.feature.today

import android.os.Parcel
import android.os.Parcelable

/**
 * A match item.
 * @property channels The channels by which the match could be watched.
 * @property id Unique identifier of the match.
 * @property team1 First competing team.
 * @property team2 Second competing team.
 * @property tournament The tournament that the match is a part of.
 */
data class Match(
    val date: String,
    val time: String,
    val rawTime: Long,
    val category: Category,
    val channels: List<Channel>,
    val id: String,
    val sport: Sport,
    val team1: Team,
    val team2: Team,
    val tournament: Tournament,
    val isMatchFree: Boolean,
    var isFavorite: Boolean,
    val isPromoted: Boolean,
    val isTodayMatch: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        Category.createFromParcel(parcel),
        mutableListOf<Channel>().apply {
            // Reads the count that writeToParcel stores before the channels; for example, a stored
            // 2 reads exactly two Channel records before the id string.
            repeat(parcel.readInt()) {
                add(Channel.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        Sport.CREATOR.createFromParcel(parcel),
        Team.CREATOR.createFromParcel(parcel),
        Team.CREATOR.createFromParcel(parcel),
        Tournament.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0

    )

    /**
     * Booleans are stored as ints, 1 for true and 0 for false, and any non-zero int is read back
     * as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeLong(rawTime)
        category.writeToParcel(parcel, flags)
        // The list size goes first so the reader knows how many channel records follow, including
        // zero.
        parcel.writeInt(channels.size)
        channels.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(id)
        sport.writeToParcel(parcel, flags)
        team1.writeToParcel(parcel, flags)
        team2.writeToParcel(parcel, flags)
        tournament.writeToParcel(parcel, flags)
        parcel.writeInt(if (isMatchFree) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isPromoted) 1 else 0)
        parcel.writeInt(if (isTodayMatch) 1 else 0)
    }

    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this CREATOR to rebuild a Match from a Parcel and to allocate typed
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<Match> {
        override fun createFromParcel(parcel: Parcel): Match {
            return Match(parcel)
        }

        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }
}
