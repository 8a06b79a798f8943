package app.calendardate;

import kotlin.jvm.internal.Intrinsics;

import jg.a0_2;

import pf.i_2;

import tf.d_2;

import vf.e_2;
import vf.g_2;

import zf.p_2;

import java.text.SimpleDateFormat;
import java.util.Date;

@e_2(
   c = "com.zendefen.domain.feature.calendar.FormatProvidedDate$formatMatchDetailsFormat$2",
   f = "FormatProvidedDate.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FormatMatchDetailsTask extends g_2 implements p_2 {
   public final Date date;
   public final String fallbackDate;
   public final String pattern;

   public FormatMatchDetailsTask(String pattern, Date date, String fallbackDate, d_2<? super FormatMatchDetailsTask> completion) {
      super(2, (d_2) completion);
      this.pattern = pattern;
      this.date = date;
      this.fallbackDate = fallbackDate;
   }

   // Copies all three fields so that each run works on a fresh task bound to the new completion.
   @Override
   public final d_2<i_2> create(Object value, d_2<?> completion) {
      return (d_2)(new FormatMatchDetailsTask(this.pattern, this.date, this.fallbackDate, (d_2) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FormatMatchDetailsTask)(Object)this.create((a0_2)scope, (d_2)completion)).invokeSuspend(i_2.a);
   }

   // Formats date with pattern. If k_2.a matches that text against fallbackDate, returns the
   // literal "today" for the caller to localize; otherwise returns fallbackDate unchanged.
   @Override
   public final Object invokeSuspend(Object result) {
      v8.a_2.I(result);
      return Intrinsics.areEqual((new SimpleDateFormat(this.pattern, d2.a_2.i())).format(this.date), this.fallbackDate) ? (Object)"today" : (Object)this.fallbackDate;
   }
}
