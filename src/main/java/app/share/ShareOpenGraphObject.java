/*
 * Open graph value container that can only be made from a parcel through CREATOR; its state is the
 * single bundle the base class reads and writes.
 */
package app.share;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphObject extends ShareOpenGraphValueContainer<ShareOpenGraphObject, ShareOpenGraphValueContainer.Builder> {
    public static final Parcelable.Creator<ShareOpenGraphObject> CREATOR =
            new Parcelable.Creator() {

                public ShareOpenGraphObject createFromParcel(final Parcel in) {
                    return new ShareOpenGraphObject(in);
                }

                public ShareOpenGraphObject[] newArray(final int size) {
                    return new ShareOpenGraphObject[size];
                }

            };

    public ShareOpenGraphObject(final Parcel in) {
        super(in);
    }
}
