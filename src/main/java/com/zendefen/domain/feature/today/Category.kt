package com.zendefen.domain.feature.today

import android.os.Parcel
import android.os.Parcelable

/**
 * A match category item.
 *
 * @property id Unique identifier of the match category.
 * @property text A text describing the match category.
 */
data class Category(
    val id: String,
    val text: String
) : Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them. The !! throws if a null
     * string was written for either field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
