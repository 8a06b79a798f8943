/*
 * Mutable wrapper that pairs a Channel with an isExpanded flag, which starts false.
 */
package detail;

import com.zendefen.domain.feature.today.Channel;

public final class DetailsChannel {
    public final Channel channel;
    /**
     * Part of equals and hashCode, so flipping it while the object is a hash set element or a map
     * key breaks lookups for it.
     */
    public boolean isExpanded;

    public DetailsChannel(Channel channel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.isExpanded = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsChannel)) {
            return false;
        }
        DetailsChannel detailsChannel = (DetailsChannel) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.channel, detailsChannel.channel) && this.isExpanded == detailsChannel.isExpanded;
    }

    @Override
    public final int hashCode() {
        // Example: a channel with hash 7 gives 217 when not expanded and 218 when expanded.
        return (this.channel.hashCode() * 31) + (this.isExpanded ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DetailsChannel(channel=" + this.channel + ", isExpanded=" + this.isExpanded + ")";
    }
}
