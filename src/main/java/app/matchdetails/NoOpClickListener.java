/*
 * Click listener with an empty body; the adapter sets it on the titles of non-promoted channels.
 */
package app.matchdetails;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   
   @Override
   public final void onClick(View view) {
   }
}
