/*
 * Coroutine body that compares the current formatting of a Date with an already formatted day
 * string, using a caller-supplied SimpleDateFormat pattern and the default locale. create and
 * invoke start a fresh copy of the task holding the same pattern, date and string, and
 * invokeSuspend does the comparison without suspending. Callers get back either the "today" marker
 * or the given string.
 */
package app.calendardate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.text.SimpleDateFormat;
import java.util.Date;

@DebugMetadata(
   c = "com.zendefen.domain.feature.calendar.FormatProvidedDate$formatMatchDetailsFormat$2",
   f = "FormatProvidedDate.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FormatMatchDetailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Date date;
   public final String fallbackDate;
   public final String pattern;

   public FormatMatchDetailsTask(String pattern, Date date, String fallbackDate, Continuation<? super FormatMatchDetailsTask> completion) {
      super(2, (Continuation) completion);
      this.pattern = pattern;
      this.date = date;
      this.fallbackDate = fallbackDate;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new FormatMatchDetailsTask(this.pattern, this.date, this.fallbackDate, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FormatMatchDetailsTask)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Formats date with pattern. If Intrinsics.areEqual matches that text against fallbackDate, returns the
   // literal "today" for the caller to localize; otherwise returns fallbackDate unchanged.
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Equality is textual, so the pattern's granularity decides the match: with a day-level
      // pattern any time on the same day matches, and an invalid pattern makes the
      // SimpleDateFormat constructor throw IllegalArgumentException.
      return Intrinsics.areEqual((new SimpleDateFormat(this.pattern, java.util.Locale.getDefault())).format(this.date), this.fallbackDate) ? (Object)"today" : (Object)this.fallbackDate;
   }
}
