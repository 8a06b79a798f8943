/*
 * Pairs any item with the header id and title that decide which header section it is shown under.
 * The item and title must be non-null, and equality and hashing cover all three fields.
 */
package app.listitem;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

/**
 * Default implementation of {@link HeaderItem}.
 */
public final class ListItem implements HeaderItem {

    public final Object item;
    public final long headerId;
    public final String headerTitle;

    public ListItem(final Object item,
                    final long headerId,
                    final String headerTitle) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        this.item = item;
        this.headerId = headerId;
        this.headerTitle = headerTitle;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListItem)) {
            return false;
        }
        final ListItem listItem = (ListItem) o;
        if (!Intrinsics.areEqual(this.item, listItem.item)) {
            return false;
        }
        if (this.headerId != listItem.headerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerTitle, listItem.headerTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public long getHeaderId() {
        return this.headerId;
    }

    @Override
    public String getHeaderTitle() {
        return this.headerTitle;
    }

    @Override
    public int hashCode() {
        // The long headerId is folded into an int by XOR-ing its high and low halves. For example,
        // 1L<<32 gives 4294967297, which casts to 1. The three parts are then combined with 31 as
        // the multiplier, in the same field order as equals.
        return (this.item.hashCode() * 31 + (int)(this.headerId ^ this.headerId >>> 32)) * 31 + this.getHeaderTitle().hashCode();
    }

    @Override
    public String toString() {
        return "ListItem(item=" + this.item + ", headerId=" + this.headerId + ", headerTitle=" + this.getHeaderTitle() + ')';
    }
}
