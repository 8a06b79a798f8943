/*
 * Base for parcelable media whose whole state is one Bundle read from the parcel.
 */
package app.share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareMedia implements Parcelable {

    public final Bundle bundle;

    public ShareMedia(final Parcel in) {
        this.bundle = in.readBundle();
    }
}
