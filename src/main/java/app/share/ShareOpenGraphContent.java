/*
 * Concrete open graph container that can be built from its own Builder or read back from a parcel.
 * Both constructors defer to the base class, which either copies the builder's bundle or reads one
 * bundle, and CREATOR is what Parcel uses to rebuild instances.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphContent extends ShareOpenGraphValueContainer<ShareOpenGraphContent, ShareOpenGraphContent.Builder> {

    public static final Parcelable.Creator<ShareOpenGraphContent> CREATOR =
            new Parcelable.Creator() {

                public ShareOpenGraphContent createFromParcel(final Parcel in) {
                    return new ShareOpenGraphContent(in);
                }

                public ShareOpenGraphContent[] newArray(final int size) {
                    return new ShareOpenGraphContent[size];
                }

            };

    public ShareOpenGraphContent(final ShareOpenGraphContent.Builder builder) {
        super(builder);
    }

    public ShareOpenGraphContent(final Parcel in) {
        super(in);
    }

    public static final class Builder extends ShareOpenGraphValueContainer.Builder<ShareOpenGraphContent, ShareOpenGraphContent.Builder> {

    }
}
