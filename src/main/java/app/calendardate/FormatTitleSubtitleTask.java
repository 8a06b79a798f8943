/*
 * Coroutine body that labels a day for a title or subtitle. It returns the "today" marker when
 * date formats to fallbackDate under pattern, and otherwise returns fallbackDate re-rendered in
 * subtitlePattern. create and invoke start a fresh copy with the same four inputs, and
 * invokeSuspend runs without suspending. All formatters use the default locale, so pattern must
 * parse the same text it produces for the reparse to succeed.
 */
package app.calendardate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@DebugMetadata(
   c = "com.zendefen.domain.feature.calendar.FormatProvidedDate$formatTitleSubtitleFormat$2",
   f = "FormatProvidedDate.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FormatTitleSubtitleTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Date date;
   public final String fallbackDate;
   public final String pattern;
   public final String subtitlePattern;

   public FormatTitleSubtitleTask(String pattern, Date date, String fallbackDate, String subtitlePattern, Continuation<? super FormatTitleSubtitleTask> completion) {
      super(2, (Continuation) completion);
      this.pattern = pattern;
      this.date = date;
      this.fallbackDate = fallbackDate;
      this.subtitlePattern = subtitlePattern;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new FormatTitleSubtitleTask(this.pattern, this.date, this.fallbackDate, this.subtitlePattern, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FormatTitleSubtitleTask)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Returns "today" when date, formatted with pattern, matches fallbackDate under Intrinsics.areEqual.
   // Otherwise fallbackDate is reparsed and shown in subtitlePattern's layout.
   @Override
   public final Object invokeSuspend(Object result) {
      // Wraps the whole body so that throwOnFailure and parse failures leave as their original
      // exception types rather than being wrapped.
      try {
         kotlin.ResultKt.throwOnFailure(result);
         String formatted;
         if (Intrinsics.areEqual((new SimpleDateFormat(this.pattern, java.util.Locale.getDefault())).format(this.date), this.fallbackDate)) {
            formatted = "today";
         } else {
            DateFormat parser = new SimpleDateFormat(this.pattern, java.util.Locale.getDefault());
            SimpleDateFormat subtitleFormat = new SimpleDateFormat(this.subtitlePattern, java.util.Locale.getDefault());
            // parse throws ParseException when fallbackDate does not begin with text matching
            // pattern; DateFormat.parse ignores any trailing text after a match.
            formatted = subtitleFormat.format(parser.parse(this.fallbackDate)).toString();
         }

         return formatted;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception (e.g. ParseException) without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original exception object
      // propagates and the declared return is never reached.
      throw (T) thrown;
   }
}
