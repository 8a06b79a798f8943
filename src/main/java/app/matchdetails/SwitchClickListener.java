/*
 * Click handler whose integer type selects one of four actions on target, which is cast to the
 * class that action needs. Type 0 shows the promoted-channel dialog through a MatchChannelAdapter,
 * 1 applies time sorting from a SortFragment, 2 clears an edit field, and any other value toggles
 * password masking on a text field. A target of the wrong class throws ClassCastException at the
 * cast.
 */
package app.matchdetails;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendefen.android.sporteventz.R;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.domain.SortMode;
import app.favorites.FavoritesViewModel;
import features.today.SortFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
   
   public final int type;
   public final Object target;
   
   public SwitchClickListener(int i, Object obj) {
      this.type = i;
      this.target = obj;
   }
   
   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            final MatchChannelAdapter matchChannelAdapter = (MatchChannelAdapter) this.target;
            Intrinsics.checkNotNullParameter(matchChannelAdapter, "this$0");
            // Makes the same dialog request as type 0 of DispatchClickListener.
            matchChannelAdapter.showDialog.invoke(R.string.promoted_channel_dialog_title, R.string.promoted_channels_dialog_message, R.drawable.ic_promoted_channel);
            return;
         case 1:
            final SortFragment sortFragment = (SortFragment) this.target;
            int i = SortFragment.DEFAULT_ID;
            Intrinsics.checkNotNullParameter(sortFragment, "this$0");
            final FavoritesViewModel favoritesViewModel = sortFragment.mainViewModel;
            // mainViewModel is a late-initialized property; reaching this line before it is set
            // throws UninitializedPropertyAccessException.
            if (favoritesViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
               throw null;
            }
            // Publishes SortMode.TIME, logs the picker choice, then closes the sort dialog.
            favoritesViewModel.getPeriodLiveData().i(SortMode.TIME);
            AnalyticsLogger analyticsLogger = sortFragment.analyticsLogger;
            if (analyticsLogger == null) {
               Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
               throw null;
            }
            analyticsLogger.logEvent(new AnalyticsEvent.SortByTimePicker(), null);
            sortFragment.dismissDialog();
            return;
         case 2:
            ua.f_2 searchInputHolder = (ua.f_2) this.target;
            EditText editText = searchInputHolder.i;
            // With no edit field nothing happens; otherwise any text is cleared before q() runs.
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }
               searchInputHolder.q();
               return;
            }
            return;
         default:
            ua.v_2 passwordToggleHolder = (ua.v_2) this.target;
            TextView textView = passwordToggleHolder.f;
            if (textView != null) {
               // Read before the transformation is swapped, since that swap can move the cursor,
               // and restored afterwards. A value of -1 means there is no selection, so nothing is
               // restored.
               final int selectionEnd = textView.getSelectionEnd();
               final TextView textView2 = passwordToggleHolder.f;
               boolean hasPasswordTransformation = true;
               // Masked text is unmasked and anything else is masked, so each tap alternates
               // between the two states.
               if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                  hasPasswordTransformation = false;
               }
               if (hasPasswordTransformation) {
                  passwordToggleHolder.f.setTransformationMethod((TransformationMethod) null);
               } else {
                  passwordToggleHolder.f.setTransformationMethod((TransformationMethod) PasswordTransformationMethod.getInstance());
               }
               if (selectionEnd >= 0) {
                  passwordToggleHolder.f.setSelection(selectionEnd);
               }
               passwordToggleHolder.q();
               return;
            }
            return;
      }
   }
}
