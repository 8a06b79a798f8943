/*
 * Hosts the today screen's pager of day pages. On view creation it unlocks the drawer and
 * refreshes the navigation chrome. observeViewModels then builds the day items around today,
 * attaches a CalendarPagerAdapter to dayPager, moves to the page for the main view model's date,
 * and observes the calendar view model's day list through a SelectedDayObserver.
 */
package com.zendefen.presentation.features.today

import app.favorite.matches.CalendarPagerAdapter
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calendar.day.CalendarBaseFragment
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import features.today.ChangedObserver
import features.today.SelectedDayObserver
import features.today.SetPageRunnable
import java.util.Calendar
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import features.today.DayListViewModel

class TodayFragment : CalendarBaseFragment() {

    /**
     * Set in observeViewModels and cleared in onDestroyView, so it is null whenever the view is
     * gone.
     */
    var pagerAdapter: CalendarPagerAdapter? = null

    companion object {

        const val ZERO = 0
    }

    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as BaseActivity).unlockDrawer()
        (requireActivity() as BaseActivity).refreshNavigationChrome()
        return inflater.inflate(R.layout.today_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
        requireView().findViewById<ViewPager2>(R.id.dayPager).adapter = null
    }

    override fun observeViewModels() {
        super.observeViewModels()
        getCalendarViewModel()
        // Offset of today from the start of the week, used to build the range of day pages
        val itemsPosition = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 2
        // On a Wednesday, DAY_OF_WEEK is 4, so itemsPosition is 2 and the items are built from 9
        // and -11.
        val dayItems = getCalendarViewModel().buildDayItems(
            itemsPosition.plus(7),
            itemsPosition.minus(13)
        )

        pagerAdapter = CalendarPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            dayItems,
            1
        )

        requireView().findViewById<ViewPager2>(R.id.dayPager).adapter = pagerAdapter

        // This is the index of the main view model's date among the built day items, and it is the
        // page the pager opens on.
        val position = DayListViewModel.indexOfTitle(ArrayList(dayItems), getMainViewModel().getDate())

        // Posting delays the page change until the UI thread finishes its current work, which is
        // after the adapter set above.
        requireView().findViewById<ViewPager2>(R.id.dayPager)?.let { pager ->
            pager.post(SetPageRunnable(pager, position, this))
        }

        (getCalendarViewModel().dayListLiveData.value as MutableLiveData<Int>).observe(
            viewLifecycleOwner,
            ChangedObserver(0, SelectedDayObserver(this))
        )
    }
}
