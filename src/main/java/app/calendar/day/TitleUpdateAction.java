package app.calendar.day;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import features.today.CheckIfDayIsTodayCoroutine;
import features.today.DayListViewModel;

public final class TitleUpdateAction extends ag.l_2 implements zf.l_2 {
	public final CalendarBaseFragment fragment;

	public TitleUpdateAction(
		CalendarBaseFragment fragment
	) {
		super(1);
		this.fragment = fragment;
	}

	/**
	 * The "today" result is a marker that gets replaced by the localized R.string.today. Any other
	 * title is shown exactly as returned.
	 */
	@Override
	public final Object e(Object value) {
		String date = (String) value;
		CalendarBaseFragment fragment = this.fragment;
		DayListViewModel calendarViewModel = fragment.getCalendarViewModel();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "it");
		String title = (String) v8.a_2.A(
			jg.l0_2.a,
			new CheckIfDayIsTodayCoroutine(calendarViewModel, date, null)
		);
		if (kotlin.jvm.internal.Intrinsics.areEqual(title, "today")) {
			title = fragment.u(R.string.today);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.today)");
		}
		((BaseActivity) fragment.a0()).setActionBarSubtitle(title);
		return pf.i_2.a;
	}
}
