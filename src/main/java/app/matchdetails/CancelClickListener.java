/*
 * Click handler that closes the UrlInfoDialogFragment it was built with; UrlInfoDialogFragment
 * attaches it to its cancel button when its view is created.
 */
package app.matchdetails;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the same dismiss() as Continue but never calls dismissCallback.
 */
public final class CancelClickListener implements View.OnClickListener {
   
   public final UrlInfoDialogFragment fragment;
   
   public CancelClickListener(UrlInfoDialogFragment fragment) {
      this.fragment = fragment;
   }
   
   @Override
   public final void onClick(View var1) {
      DialogFragment var2 = this.fragment;
      // Fails fast with a Kotlin null-check exception if the listener was constructed with a null
      // fragment.
      Intrinsics.checkNotNullParameter(var2, "this$0");
      var2.dismiss();
   }
}
