/*
 * Zero-argument Kotlin function that does nothing and returns Unit; UrlInfoDialogFragment uses its
 * shared INSTANCE as the initial dismissCallback.
 */
package app.matchdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultDismissAction extends Lambda implements Function0 {
   
   public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();
   
   public DefaultDismissAction() {
      super(0);
   }
   
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
