package app.calendardate;

import kotlin.jvm.internal.Intrinsics;

import jg.a0_2;

import pf.i_2;

import tf.d_2;

import vf.e_2;
import vf.g_2;

import zf.p_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@e_2(
   c = "com.zendefen.domain.feature.calendar.FormatProvidedDate$formatTitleSubtitleFormat$2",
   f = "FormatProvidedDate.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FormatTitleSubtitleTask extends g_2 implements p_2 {
   public final Date date;
   public final String fallbackDate;
   public final String pattern;
   public final String subtitlePattern;

   public FormatTitleSubtitleTask(String pattern, Date date, String fallbackDate, String subtitlePattern, d_2<? super FormatTitleSubtitleTask> completion) {
      super(2, (d_2) completion);
      this.pattern = pattern;
      this.date = date;
      this.fallbackDate = fallbackDate;
      this.subtitlePattern = subtitlePattern;
   }

   @Override
   public final d_2<i_2> create(Object value, d_2<?> completion) {
      return (d_2)(new FormatTitleSubtitleTask(this.pattern, this.date, this.fallbackDate, this.subtitlePattern, (d_2) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FormatTitleSubtitleTask)(Object)this.create((a0_2)scope, (d_2)completion)).invokeSuspend(i_2.a);
   }

   // Returns "today" when date, formatted with pattern, matches fallbackDate under k_2.a.
   // Otherwise fallbackDate is reparsed and shown in subtitlePattern's layout.
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         v8.a_2.I(result);
         String formatted;
         if (Intrinsics.areEqual((new SimpleDateFormat(this.pattern, d2.a_2.i())).format(this.date), this.fallbackDate)) {
            formatted = "today";
         } else {
            // fallbackDate must follow pattern's layout, or parse throws ParseException. For
            // example, with subtitlePattern "EEE" a non-matching fallbackDate comes back as a
            // short weekday name.
            DateFormat parser = new SimpleDateFormat(this.pattern, d2.a_2.i());
            SimpleDateFormat subtitleFormat = new SimpleDateFormat(this.subtitlePattern, d2.a_2.i());
            formatted = subtitleFormat.format(parser.parse(this.fallbackDate)).toString();
         }

         return formatted;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception (e.g. ParseException) without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
