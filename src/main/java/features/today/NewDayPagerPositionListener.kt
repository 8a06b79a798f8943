/*
 * Reacts to a new position of the day pager. When the day at that position differs from the
 * selected date, it moves the week pager to the matching week page, refreshes the highlighted day,
 * stores the new date in the main view model and logs a swipe event.
 */
package features.today

import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import app.calendar.day.DayItem
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.today.TodayFragment

/**
 * Closure running a side-effect for each time we need to update date position
 */
class NewDayPagerPositionListener(private val fragment: TodayFragment) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.pagerAdapter?.apply {
            // Each week page holds seven days, so position 9 maps to page 1 and position 6 maps to
            // page 0.
            val pageIndex = value / 7
            (dayItems[value] as DayItem).let { dayItem ->
                if (dayItem.date != fragment.mainViewModel.date) {
                    val activity = fragment.activity as BaseActivity
                    val viewPagerCalendarDates = activity.findViewById<ViewPager2>(R.id.calendarDatesPager)
                    if (viewPagerCalendarDates.currentItem != pageIndex) {
                        viewPagerCalendarDates.setCurrentItem(pageIndex, true)
                    }
                    activity.highlightSelectedDay()
                    fragment.mainViewModel.setDateWithOffset(dayItem.date)
                    fragment.analyticsLogger.logEvent(AnalyticsEvent.TimeTabScheduleSwipe(), null)
                }
            }
        }
    }
}
