/*
 * Link share payload that adds a title, a description, an image Uri and a second ref string to the
 * base fields. Its parcel layout is the base fields first, then these four in the same order on
 * read and write, so any added field must go at the same spot in both methods.
 */
package app.share;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, Object> {

    public static final Parcelable.Creator<ShareLinkContent> CREATOR =
            new Parcelable.Creator() {

                public ShareLinkContent createFromParcel(final Parcel in) {
                    return new ShareLinkContent(in);
                }

                public ShareLinkContent[] newArray(final int size) {
                    return new ShareLinkContent[size];
                }

            };

    @Deprecated
    public final String contentTitle;
    @Deprecated
    public final String contentDescription;
    @Deprecated
    public final Uri imageUrl;
    public final String ref2;

    public ShareLinkContent(final Parcel in) {
        super(in);
        this.contentTitle = in.readString();
        this.contentDescription = in.readString();
        // The Uri is read with its own class loader; a null Uri written by writeParcelable reads
        // back as null.
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
        this.ref2 = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.contentTitle);
        out.writeString(this.contentDescription);
        out.writeParcelable(this.imageUrl, 0);
        out.writeString(this.ref2);
    }
}
