package app.calendardate;

import kotlin.jvm.internal.Intrinsics;

import jg.a0_2;

import pf.i_2;

import tf.d_2;

import vf.e_2;
import vf.g_2;

import zf.p_2;

import java.util.Iterator;
import java.util.List;

@e_2(
   c = "com.zendefen.domain.feature.calendar.GetCurrentDayPosition$execute$2",
   f = "GetCurrentDayPosition.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FindDayPositionTask extends g_2 implements p_2 {
   public final List<String> days;
   public final String targetDate;

   public FindDayPositionTask(List<String> days, String targetDate, d_2<? super FindDayPositionTask> completion) {
      super(2, (d_2) completion);
      this.days = days;
      this.targetDate = targetDate;
   }

   @Override
   public final d_2<i_2> create(Object value, d_2<?> completion) {
      return (d_2)(new FindDayPositionTask(this.days, this.targetDate, (d_2) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FindDayPositionTask)(Object)this.create((a0_2)scope, (d_2)completion)).invokeSuspend(i_2.a);
   }

   // Returns the zero-based index of the first entry in days that k_2.a matches to targetDate, or
   // -1 when none matches or days is empty. For example, ["a","b","b"] with "b" gives 1.
   @Override
   public final Object invokeSuspend(Object result) {
      v8.a_2.I(result);
      Iterator<String> iterator = this.days.iterator();
      int index = 0;

      Integer position;
      while(true) {
         if (iterator.hasNext()) {
            // index moves forward only past non-matching entries, so the first match wins over
            // later duplicates.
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
