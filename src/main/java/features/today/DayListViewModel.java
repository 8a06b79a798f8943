/*
 * Builds a list of day entries counting back from the current date, and converts date strings with
 * the locale from LocaleProvider. buildDayItems walks day offsets from the larger one down to the
 * smaller one. For each offset it asks formatDateDaysAgo$default for the date string and wraps
 * that string in a DayItem. indexOfTitle finds an entry by its date string, and formatDayOfMonth
 * reduces such a string to its day number. The two Lazy fields create their MutableLiveData only
 * on the first getValue.
 */
package features.today;

import app.calendar.day.DayItem;
import app.favorites.BaseViewModel;
import locale.LocaleProvider;
import domain.common.DispatcherProvider;
import app.calendardate.DispatcherHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public final class DayListViewModel extends BaseViewModel {
    public final DispatcherProvider dispatcherProvider;
    public final DispatcherHolder dateFormatProvider;
    public final kotlin.Lazy dayListLiveData;
    public final kotlin.Lazy selectedDayLiveData;

    public DayListViewModel(DispatcherProvider dispatcherProvider, DispatcherHolder formatProvidedDate) {
        super(dispatcherProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatProvidedDate, "formatProvidedDate");
        this.dispatcherProvider = dispatcherProvider;
        dateFormatProvider = formatProvidedDate;
        dayListLiveData = kotlin.LazyKt.lazy(DayListLiveDataInit.INSTANCE);
        selectedDayLiveData = kotlin.LazyKt.lazy(SelectedDayLiveDataInit.INSTANCE);
    }

    /**
     * Scans the list in order and compares str with each DayItem's date using areEqual, which also
     * accepts null. It returns the first matching index, or -1 when nothing matches or the list is
     * empty; for dates A, B, A, looking up A gives 0 and looking up B gives 1.
     */
    public static int indexOfTitle(ArrayList arrayList, String str) {
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            if (kotlin.jvm.internal.Intrinsics.areEqual(str, ((DayItem) it.next()).date)) {
                return i;
            }
            i = i2;
        }
        return -1;
    }

    /**
     * Parses a "yyy-MM-dd" string and re-formats it with pattern "d", which drops the leading
     * zero, so a day field of 07 gives "7". A ParseException leaves through sneakyThrow as an
     * undeclared checked exception.
     */
    public static String formatDayOfMonth(String str) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "date");
            DateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd", LocaleProvider.getLocale());
            Date parse = simpleDateFormat.parse(str);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("d", LocaleProvider.getLocale());
            String format = simpleDateFormat2.format(parse);
            return format.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 1 of the mask i2 resets the offset i to 0, and bit 2 supplies the "yyy-MM-dd" pattern.
     * Without bit 2, str stays null and the not-null check throws, so callers must set that bit,
     * as buildDayItems does by passing 2.
     */
    public static String formatDateDaysAgo$default(DayListViewModel dayListViewModel, int i, int i2) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        String str = null;
        if ((i2 & 2) != 0) {
            str = "yyy-MM-dd";
        }
        dayListViewModel.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "expectedDateFormat");
        Calendar instance = Calendar.getInstance();
        // i = 3 yields the date three days before now in the
        // default time zone.
        instance.add(Calendar.DAY_OF_MONTH, -i);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, LocaleProvider.getLocale());
        String format = simpleDateFormat.format(instance.getTime());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format.format(calendar.time)");
        return format;
    }

    /**
     * Returns one DayItem for each offset from i down to newItem inclusive, so the dates run from
     * oldest to newest; i=3 and newItem=0 give the dates 3, 2, 1 and 0 days ago. When newItem is
     * greater than i, the list is empty.
     */
    public final ArrayList<DayItem> buildDayItems(int i, int newItem) {
        ArrayList arrayList = new ArrayList();
        if (newItem <= i) {
            while (true) {
                String formatDateDaysAgo = formatDateDaysAgo$default(this, i, 2);
                arrayList.add(new DayItem(formatDateDaysAgo, 1));
                // The test comes before the decrement, so newItem itself is included and the loop
                // stops exactly there.
                if (i == newItem) {
                    break;
                }
                i--;
            }
        }
        return arrayList;
    }

    // Rethrows a checked exception (such as a ParseException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
