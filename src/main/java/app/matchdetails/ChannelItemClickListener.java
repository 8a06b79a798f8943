/*
 * Click handler that expands or collapses one channel row by passing its adapter, row holder,
 * clicked view and channel to MatchChannelAdapter.toggleExpanded. The adapter attaches it to the
 * row's drop-down arrow for non-stream channels.
 */
package app.matchdetails;

import android.view.View;

import detail.DetailsChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemClickListener implements View.OnClickListener {
   
   public final MatchChannelAdapter adapter;
   public final MatchChannelAdapter.ChannelViewHolder holder;
   public final DetailsChannel detailsChannel;
   
   public ChannelItemClickListener(MatchChannelAdapter adapter, MatchChannelAdapter.ChannelViewHolder holder, DetailsChannel detailsChannel) {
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
      // The clicked view is passed on because toggleExpanded sets the theme's borderless ripple
      // background on it.
      Intrinsics.checkNotNullExpressionValue(view, "it");
      adapter.toggleExpanded(holder, view, detailsChannel);
   }
}
