/*
 * Acts as a page-change callback for the league day pager. When the day at the new position
 * differs from the view model's date, it scrolls the week calendar to that day's row and
 * highlights the day. It then updates the shared date and logs a swipe event. Swipes landing on
 * the current date do nothing.
 */
package app.presentation.league

import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.league.LeagueFragment

internal class PagerPositionReference(private val fragment: LeagueFragment) : ((Int) -> Unit) {

    override fun invoke(position: Int) {
        // Before the adapter exists, page changes are ignored.
        val currentPagerAdapter = fragment.pagerAdapter ?: return

        val currentDate = currentPagerAdapter.days[position]


        if (currentDate.date != fragment.mainViewModel.date) {

            // The calendar pager shows one week per page
            val rowIndex = position.div(7)
            (fragment.activity as BaseActivity).let { activity ->
                val calendarPager =
                    activity.findViewById<ViewPager2>(R.id.calendarDatesPager)
                // Scrolling only when the row differs avoids restarting the animation for days in
                // the same week.
                if (calendarPager.currentItem != rowIndex) {
                    calendarPager.setCurrentItem(rowIndex, true)
                }
                activity.highlightSelectedDay()
            }

            fragment.mainViewModel.setDateWithOffset(currentDate.date)
            fragment.analyticsLogger.logEvent(AnalyticsEvent.LeagueTabScheduleSwipe(), null)
        }
    }
}
