/*
 * Click handler whose integer type picks the action and whose target is cast to the class that
 * action needs. Type 0 expects a MatchChannelAdapter and asks its showDialog callback for the
 * promoted-channel dialog.
 */
package app.matchdetails;

import android.view.View;

import com.zendefen.android.sporteventz.R;

import ads.AdUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
   
   public final int type;
   public final Object target;
   
   public DispatchClickListener(int i, Object obj) {
      this.type = i;
      this.target = obj;
   }
   
   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            MatchChannelAdapter matchChannelAdapter = (MatchChannelAdapter) this.target;
            Intrinsics.checkNotNullParameter(matchChannelAdapter, "this$0");
            // The three arguments are resource ids, in order: title string, message string, then
            // icon drawable.
            matchChannelAdapter.showDialog.invoke(R.string.promoted_channel_dialog_title, R.string.promoted_channels_dialog_message, R.drawable.ic_promoted_channel);
            return;
         default:
            AdUiModel adUiModel = (AdUiModel) this.target;
            Intrinsics.checkNotNullParameter(adUiModel, "$adItem");
            throw null;
      }
   }
}
