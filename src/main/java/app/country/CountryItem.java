/*
 * Immutable country entry (numeric id plus name) that can travel through an Android Parcel.
 * Equality, hashing and the text form all use both fields. The nested creator rebuilds an instance
 * by reading the fields in the same order that writeToParcel writes them.
 */
package app.country;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


public final class CountryItem implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CountryItem> CREATOR = new CountryItemCreator();
    public final int countryId;
    public final String countryName;

    public CountryItem(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "name");
        countryId = i;
        countryName = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryItem)) {
            return false;
        }
        CountryItem countryItem = (CountryItem) obj;
        if (this.countryId != countryItem.countryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, countryItem.countryName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 with name "X" gives 88 + 2 * 31 = 150.
        return this.countryName.hashCode() + (this.countryId * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Country(id=");
        sb.append(this.countryId);
        sb.append(", name=");
        return sb.append(this.countryName).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Id first, then name; createFromParcel reads in exactly this order, so the two must
        // change together.
        parcel.writeInt(this.countryId);
        parcel.writeString(this.countryName);
    }

    public static final class CountryItemCreator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // If the parcel holds a null string here, the constructor's null check throws.
            String readString = parcel.readString();
            return new CountryItem(readString, readInt);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CountryItem[i];
        }
    }
}
