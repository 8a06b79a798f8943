/*
 * LiveData observer whose onChanged casts each value to StateChange, so a value of any other type
 * throws ClassCastException.
 */
package app.matchdetails;

import androidx.lifecycle.Observer;


import state.StateChange;

public final class MatchDetailsObserver implements Observer {
   @Override
   public final void onChanged(Object var1) {
      StateChange stateChange = (StateChange) var1;
   }
}
