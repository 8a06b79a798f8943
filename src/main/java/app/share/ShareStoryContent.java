/*
 * Story share payload that adds open graph content and a quote to the base fields. The parcel
 * holds the base fields, then the open graph content, then the quote, and the constructor reads
 * them in that order. openGraphContent is never null: when the parcel holds none, it is built from
 * an empty bundle.
 */
package app.share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareStoryContent extends ShareContent<ShareStoryContent, Object> {

    public static final Parcelable.Creator<ShareStoryContent> CREATOR =
            new Parcelable.Creator<ShareStoryContent>() {

                public ShareStoryContent createFromParcel(final Parcel in) {
                    return new ShareStoryContent(in);
                }

                public ShareStoryContent[] newArray(final int size) {
                    return new ShareStoryContent[size];
                }

            };

    public final ShareOpenGraphContent openGraphContent;
    public final String quote;

    public ShareStoryContent(final Parcel in) {
        super(in);

        // Rebuild the open graph content from a copy of the parceled bundle, keeping its og:type.
        final ShareOpenGraphContent.Builder openGraphContentBuilder = new ShareOpenGraphContent.Builder();
        final ShareOpenGraphContent oldOpenGraphContent = (ShareOpenGraphContent) in.readParcelable(ShareOpenGraphContent.class.getClassLoader());
        if (oldOpenGraphContent != null) {
            final Bundle oldBundle = oldOpenGraphContent.bundle;
            final Bundle newBundle = (Bundle) oldBundle.clone();
            openGraphContentBuilder.bundle.putAll(newBundle);
            // The value is written again even when absent, so a missing og:type becomes a key
            // mapped to null. After one write and read, an empty bundle gains that key.
            openGraphContentBuilder.bundle.putString(
                    "og:type",
                    oldBundle.getString("og:type"));
        }
        this.openGraphContent = new ShareOpenGraphContent(openGraphContentBuilder);

        this.quote = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        // Always non-null here, so a later read takes the branch that copies the bundle.
        out.writeParcelable(this.openGraphContent, 0);
        out.writeString(this.quote);
    }
}
