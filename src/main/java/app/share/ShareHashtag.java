/*
 * Parcelable wrapper around one hashtag string, which may be null. The parcel carries only that
 * string. The mutable Builder is a plain holder whose value is copied when a ShareHashtag is made
 * from it, so later changes to the builder do not affect the instance.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareHashtag implements Parcelable {

    public static final Parcelable.Creator<ShareHashtag> CREATOR =
            new Parcelable.Creator() {

                public ShareHashtag createFromParcel(final Parcel in) {
                    return new ShareHashtag(in);
                }

                public ShareHashtag[] newArray(final int size) {
                    return new ShareHashtag[size];
                }

            };

    public final String hashtag;

    public ShareHashtag(final Parcel in) {
        this.hashtag = in.readString();
    }

    public ShareHashtag(final Builder builder) {
        this.hashtag = builder.hashtag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(this.hashtag);
    }

    public static final class Builder {

        public String hashtag;
    }
}
