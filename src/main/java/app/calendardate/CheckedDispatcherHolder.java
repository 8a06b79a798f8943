package app.calendardate;

import kotlin.jvm.internal.Intrinsics;

import domain.common.DispatcherProvider;

public final class CheckedDispatcherHolder {
   public final DispatcherProvider dispatchers;

   public CheckedDispatcherHolder(DispatcherProvider dispatcherProvider) {
      // Unlike DispatcherHolder, the provider goes through Intrinsics.checkNotNullParameter, labelled with its parameter
      // name, before it is stored.
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      this.dispatchers = dispatcherProvider;
   }
}
