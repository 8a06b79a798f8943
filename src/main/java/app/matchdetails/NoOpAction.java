/*
 * Zero-argument Kotlin function that returns Unit with no side effects; its shared INSTANCE can be
 * passed wherever a Function0 callback is required.
 */
package app.matchdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   
   public static final NoOpAction INSTANCE = new NoOpAction();
   
   public NoOpAction() {
      super(0);
   }
   
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
