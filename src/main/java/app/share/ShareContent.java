/*
 * Base for parcelable share payloads. The parcel constructor reads the common fields in the exact
 * order writeToParcel writes them, and subclasses read and write their own fields only after
 * calling through to this class, so both sides stay aligned. An empty people list is kept as null,
 * and shareHashtag is always set, wrapping a null hashtag when none was parceled.
 */
package app.share;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ShareContent<P extends ShareContent, E extends Object> implements Parcelable {

    public final Uri contentUrl;
    public final List<String> peopleIds;
    public final String placeId;
    public final String pageId;
    public final String ref;
    public final ShareHashtag shareHashtag;

    public ShareContent(final Parcel in) {
        this.contentUrl = in.readParcelable(Uri.class.getClassLoader());

        final List<String> peopleIds = new ArrayList<>();
        in.readStringList(peopleIds);
        // Example: a parcel with zero ids leaves peopleIds null; two ids give an unmodifiable list
        // of two.
        this.peopleIds = peopleIds.size() == 0 ?
                null : Collections.unmodifiableList(peopleIds);
        this.placeId = in.readString();
        this.pageId = in.readString();
        this.ref = in.readString();

        final ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
        final ShareHashtag hashtag = in.readParcelable(ShareHashtag.class.getClassLoader());
        if (hashtag != null) hashtagBuilder.hashtag = hashtag.hashtag;
        this.shareHashtag = new ShareHashtag(hashtagBuilder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeParcelable(this.contentUrl, 0);
        out.writeStringList(this.peopleIds);
        out.writeString(this.placeId);
        out.writeString(this.pageId);
        out.writeString(this.ref);
        out.writeParcelable(this.shareHashtag, 0);
    }
}
