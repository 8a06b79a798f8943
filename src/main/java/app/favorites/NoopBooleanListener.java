/*
 * A Function1 singleton that accepts any Boolean, null included, and returns Unit with no side
 * effect; BottomSheetFragment starts with it, so its listener field holds a callable value from
 * construction.
 */
package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default delete listener that ignores the result.
public final class NoopBooleanListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
   public static final NoopBooleanListener INSTANCE = new NoopBooleanListener();

   public NoopBooleanListener() {
      super(1);
   }

   @Override
   public final Unit invoke(Boolean value) {
      return Unit.INSTANCE;
   }
}
