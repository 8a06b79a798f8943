/*
 * Click handler on the title text of a non-stream channel row. It forwards the adapter, holder,
 * clicked title view and channel to MatchChannelAdapter.toggleExpanded, which expands or collapses
 * the satellite list.
 */
package app.matchdetails;

import android.view.View;

import detail.DetailsChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelTitleClickListener implements View.OnClickListener {
   
   public final MatchChannelAdapter adapter;
   public final MatchChannelAdapter.ChannelViewHolder holder;
   public final DetailsChannel detailsChannel;
   
   public ChannelTitleClickListener(MatchChannelAdapter adapter, MatchChannelAdapter.ChannelViewHolder holder, DetailsChannel detailsChannel) {
      this.adapter = adapter;
      this.holder = holder;
      this.detailsChannel = detailsChannel;
   }
   
   @Override
   public final void onClick(View view) {
      MatchChannelAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      MatchChannelAdapter.ChannelViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "$holder");
      DetailsChannel detailsChannel = this.detailsChannel;
      Intrinsics.checkNotNullParameter(detailsChannel, "$detailsChannel");
      Intrinsics.checkNotNullExpressionValue(view, "it");
      // The ripple background from toggleExpanded lands on the title view itself, because that is
      // the view passed here rather than the row layout.
      adapter.toggleExpanded(holder, view, detailsChannel);
   }
}
