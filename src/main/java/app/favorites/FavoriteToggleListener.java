/*
 * Relays a change on a match box's favorite toggle to that box's favoriteClickListener, then plays
 * a key-press haptic on the toggle itself.
 */
package app.favorites;

import android.view.HapticFeedbackConstants;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.shared.MatchBoxView;

public final class FavoriteToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final MatchBoxView matchBox;

   public FavoriteToggleListener(MatchBoxView matchBox) {
      this.matchBox = matchBox;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      MatchBoxView view = this.matchBox;
      // isChecked is not read; the listener alone decides what the change means.
      view.favoriteClickListener.invoke();
      ((ToggleButton)view.findCachedView(R.id.favoriteMatchToggle)).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
   }
}
