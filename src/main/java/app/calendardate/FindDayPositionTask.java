/*
 * Coroutine body that finds where targetDate sits in a list of day strings and returns that index
 * boxed as an Integer, or -1. create builds a fresh task holding the same list and target with the
 * new completion. invoke runs that fresh task's invokeSuspend, so each start works on its own
 * instance.
 */
package app.calendardate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(
   c = "com.zendefen.domain.feature.calendar.GetCurrentDayPosition$execute$2",
   f = "GetCurrentDayPosition.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FindDayPositionTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List<String> days;
   public final String targetDate;

   public FindDayPositionTask(List<String> days, String targetDate, Continuation<? super FindDayPositionTask> completion) {
      super(2, (Continuation) completion);
      this.days = days;
      this.targetDate = targetDate;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new FindDayPositionTask(this.days, this.targetDate, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FindDayPositionTask)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Returns the zero-based index of the first entry in days that Intrinsics.areEqual matches to targetDate, or
   // -1 when none matches or days is empty. For example, ["a","b","b"] with "b" gives 1.
   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result holds a failure; otherwise the scan runs with no suspension
      // points.
      kotlin.ResultKt.throwOnFailure(result);
      Iterator<String> iterator = this.days.iterator();
      int index = 0;

      Integer position;
      while(true) {
         if (iterator.hasNext()) {
            // nextIndex is computed before the comparison, so index still names the current
            // element when a match breaks out; for ["x","y"] and "y", index is 0 then 1, giving 1.
            int nextIndex = index + 1;
            String day = iterator.next();
            if (!Intrinsics.areEqual(this.targetDate, day)) {
               index = nextIndex;
               continue;
            }

            position = new Integer(index);
            break;
         }

         position = new Integer(-1);
         break;
      }

      return position;
   }
}
