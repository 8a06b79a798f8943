package app.matchdetails;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs dismiss() and then dismissCallback. Cancel runs only the first, so the callback
 * fires on Continue but not on Cancel.
 */
public final class ContinueClickListener implements View.OnClickListener {
   
   public final UrlInfoDialogFragment fragment;
   
   public ContinueClickListener(UrlInfoDialogFragment fragment) {
      this.fragment = fragment;
   }
   
   @Override
   public final void onClick(View view) {
      UrlInfoDialogFragment this$0 = this.fragment;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.dismiss();
      this$0.dismissCallback.invoke();
   }
}
