/*
 * Selected-date observer callback: it asks the calendar view model, through a coroutine run to
 * completion, what label the date should have. It then swaps the "today" marker for the localized
 * string and sets the result as the action bar subtitle.
 */
package app.calendar.day;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import features.today.CheckIfDayIsTodayCoroutineKt;
import features.today.DayListViewModel;

public final class TitleUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final CalendarBaseFragment fragment;

	public TitleUpdateAction(
		CalendarBaseFragment fragment
	) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		String date = (String) value;
		CalendarBaseFragment fragment = this.fragment;
		DayListViewModel calendarViewModel = fragment.getCalendarViewModel();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "it");
		String title;
		try {
			// runBlocking holds the calling thread, which for a LiveData observer is the main
			// thread, until the coroutine on the default dispatcher finishes.
			title = (String) kotlinx.coroutines.BuildersKt.runBlocking(
			kotlinx.coroutines.Dispatchers.getDefault(),
			(scope, continuation) -> CheckIfDayIsTodayCoroutineKt.checkIfDayIsTodayCoroutine(calendarViewModel, date, continuation)
		);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		if (kotlin.jvm.internal.Intrinsics.areEqual(title, "today")) {
			title = fragment.getString(R.string.today);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.today)");
		}
		((BaseActivity) fragment.requireActivity()).setActionBarSubtitle(title);
		return kotlin.Unit.INSTANCE;
	}
}
