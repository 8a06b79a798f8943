package com.zendefen.domain.feature.today

import app.listitem.HeaderItem

import android.os.Parcel
import android.os.Parcelable

/**
 * A list item which represents a match item in the match list view of the app.
 * @property match The match information.
 * @property headerId Identifier of the header the item is grouped under.
 * @property headerTitle Title of that header.
 */
data class MatchListItem(
    val match: Match,
    override val headerId: Long,
    override val headerTitle: String
) : HeaderItem, Parcelable {

    /**
     * The Match fields come first and are read by Match(parcel) directly, because writeToParcel
     * writes them inline. headerId and headerTitle follow.
     */
    constructor(parcel: Parcel) : this(
        Match(parcel),
        parcel.readLong(),
        parcel.readString()!!
    )

    /**
     * Order must match the parcel constructor: match, then headerId, then headerTitle.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        match.writeToParcel(parcel, flags)
        parcel.writeLong(headerId)
        parcel.writeString(headerTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchListItem> {
        override fun createFromParcel(parcel: Parcel): MatchListItem {
            return MatchListItem(parcel)
        }

        override fun newArray(size: Int): Array<MatchListItem?> {
            return arrayOfNulls(size)
        }
    }
}
