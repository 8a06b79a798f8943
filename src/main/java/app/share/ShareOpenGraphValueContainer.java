/*
 * Base for open graph payloads whose whole state is one Bundle: a Builder collects values, the
 * container keeps a copy, and parceling writes and reads just that bundle.
 */
package app.share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareOpenGraphValueContainer<P extends ShareOpenGraphValueContainer, E extends ShareOpenGraphValueContainer.Builder> implements Parcelable {

    public final Bundle bundle;

    public ShareOpenGraphValueContainer(final Builder<P, E> builder) {
        // Because of the clone, later puts into the builder's bundle do not show up in this
        // container.
        this.bundle = (Bundle) builder.bundle.clone();
    }

    public ShareOpenGraphValueContainer(final Parcel in) {
        this.bundle = in.readBundle(Builder.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        out.writeBundle(this.bundle);
    }

    public static abstract class Builder<P extends ShareOpenGraphValueContainer,
            E extends Builder> {

        public final Bundle bundle = new Bundle();
    }
}
