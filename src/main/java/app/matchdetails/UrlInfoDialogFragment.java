/*
 * Dialog fragment that shows a message from its arguments, with continue and cancel buttons.
 * onCreateView makes the window background transparent and inflates the layout; onViewCreated then
 * wires the buttons and fills or hides the message view. Views are looked up through
 * findCachedView, whose id-to-view cache is emptied in onDestroyView so that a recreated view is
 * looked up afresh.
 */
package app.matchdetails;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zendefen.android.sporteventz.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UrlInfoDialogFragment extends DialogFragment {
   
   public static final int DEFAULT_ID = 0;
   /**
    * Maps view ids to views, and is meant to hold views of the current view hierarchy only.
    */
   public final LinkedHashMap viewCache = new LinkedHashMap();
   /**
    * Mutable so a caller can replace it; until then the continue button only dismisses, because
    * the default does nothing.
    */
   public Function0<Unit> dismissCallback = DefaultDismissAction.INSTANCE;

   @Override
   public final void onViewCreated(final View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((TextView) findCachedView(R.id.continueButton)).setOnClickListener(new ContinueClickListener(this));
      ((TextView) findCachedView(R.id.cancelButton)).setOnClickListener(new CancelClickListener(this));
      // requireArguments() throws if the fragment has no arguments. A missing key yields null,
      // which is not equal to the empty string and so takes the visible branch.
      final String string = requireArguments().getString("info_dialog_message_bundle");
      if (!Intrinsics.areEqual(string, "")) {
         ((TextView) findCachedView(R.id.urlTv)).setVisibility(View.VISIBLE);
         ((TextView) findCachedView(R.id.urlTv)).setText(string);
      } else {
         ((TextView) findCachedView(R.id.urlTv)).setVisibility(View.GONE);
      }
   }

   /**
    * Misses are not cached: with getView() null or an unknown ID it returns null and looks the view up
    * again on the next call.
    */
   public final View findCachedView(int var1) {
      LinkedHashMap var2 = this.viewCache;
      Integer var3 = var1;
      View var5 = (View)var2.get(var3);
      View var4 = var5;
      if (var5 == null) {
         var5 = this.getView();
         if (var5 == null) {
            var4 = null;
         } else {
            var4 = var5.findViewById(var1);
            var5 = var4;
            if (var4 == null) {
               var4 = null;
            } else {
               var2.put(var3, var5);
               var4 = var5;
            }
         }
      }

      var5 = var4;
      return var5;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Without clearing, the cache would return views from the destroyed hierarchy after the view
      // is recreated.
      this.viewCache.clear();
   }

   @Override
   public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
      Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
      // A transparent window background leaves only the layout's own background visible.
      final Window window = this.requireDialog().getWindow();
      if (window != null) {
         window.setBackgroundDrawable((Drawable)new ColorDrawable(Color.TRANSPARENT));
      }
      // attachToRoot is false because the dialog fragment adds the returned view itself.
      return layoutInflater.inflate(R.layout.url_info_dialog, viewGroup, false);
   }
}
