/*
 * Wraps a DispatcherProvider in a final field, storing it as given, null included.
 */
package app.calendardate;

import domain.common.DispatcherProvider;

public final class DispatcherHolder {
   public final DispatcherProvider dispatchers;

   public DispatcherHolder(DispatcherProvider dispatcherProvider) {
      this.dispatchers = dispatcherProvider;
   }
}
