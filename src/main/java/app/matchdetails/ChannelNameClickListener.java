/*
 * Click handler that reports a channel choice by passing the channel's name to the adapter's
 * onChannelSelected callback. The adapter sets it on the whole row of stream channels, which don't
 * expand.
 */
package app.matchdetails;

import android.view.View;

import detail.DetailsChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelNameClickListener implements View.OnClickListener {
   
   public final MatchChannelAdapter adapter;
   public final DetailsChannel detailsChannel;
   
   public ChannelNameClickListener(MatchChannelAdapter adapter, DetailsChannel detailsChannel) {
      this.adapter = adapter;
      this.detailsChannel = detailsChannel;
   }
   
   @Override
   public final void onClick(View view) {
      MatchChannelAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      DetailsChannel detailsChannel = this.detailsChannel;
      Intrinsics.checkNotNullParameter(detailsChannel, "$detailsChannel");
      // The name is read at click time from the held DetailsChannel.
      String name = detailsChannel.channel.getName();
      adapter.onChannelSelected.invoke(name);
   }
}
