/*
 * Kotlin function reference bound to a SatelliteAdapter receiver; each invoke logs a
 * SatelliteDetailsScroll analytics event through that adapter's logger.
 */
package app.matchdetails;

import app.analytics.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LogScrollEndReference extends FunctionReferenceImpl implements Function0 {
   public LogScrollEndReference(Object var1) {
      super(0, var1, SatelliteAdapter.class, "logScrollEndEvent", "logScrollEndEvent()V", 0);
   }

   @Override
   public final Object invoke() {
      SatelliteAdapter var1 = (SatelliteAdapter)this.receiver;
      // getClass() serves as the null check on the receiver before its logger is used.
      var1.getClass();
      AnalyticsEvent.SatelliteDetailsScroll var2 = new AnalyticsEvent.SatelliteDetailsScroll();
      var1.logger.logEvent(var2, null);
      return Unit.INSTANCE;
   }
}
