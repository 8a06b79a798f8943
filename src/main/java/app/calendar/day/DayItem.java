/*
 * A Parcelable value that pairs a date string with a sport id. Equality uses both fields, and the
 * parcel reads and writes them in the same fixed order.
 */
package app.calendar.day;

import android.os.Parcel;
import android.os.Parcelable;

public final class DayItem implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DayItem> CREATOR = new DayItemCreator();

    public final String date;
    public final int sportId;

    public static final class DayItemCreator implements Creator<DayItem> {
        @Override
        public DayItem createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes, int first and then string; any other order
            // would misread the data.
            int sportId = parcel.readInt();
            String date = parcel.readString();
            return new DayItem(date, sportId);
        }

        @Override
        public DayItem[] newArray(int size) {
            return new DayItem[size];
        }
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(sportId);
        parcel.writeString(date);
    }

    @Override
    public String toString() {
        return "DayItem(sportId=" + sportId + ", date=" + date + ")";
    }

    @Override
    public int hashCode() {
        // The hash is date.hashCode() + 31 * sportId, so sport 2 adds 62. It needs a non-null
        // date, whereas equals accepts null dates through areEqual.
        int sportIdHash = sportId * 31;
        return date.hashCode() + sportIdHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DayItem)) {
            return false;
        } else {
            DayItem item = (DayItem)other;
            if (sportId != item.sportId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(date, item.date)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public DayItem(String date, int sportId) {
        this.sportId = sportId;
        this.date = date;
    }


}
