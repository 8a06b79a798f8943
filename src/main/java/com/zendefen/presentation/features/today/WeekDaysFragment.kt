/*
 * Shows one week as seven CalendarItem views bound to the dates in its arguments, highlights the
 * one matching currentDay, and moves dayIndicator beneath whichever day weekDaysViewModel reports
 * as selected. newInstance stores the dates and the current day, R reads them back, and L binds
 * the items, registers observers and wires each item's click to its index 0 to 6. When a selection
 * differs from mainViewModel's current date, the DaySelectionListener is told and an analytics
 * event is logged; Y drops the listener.
 */
package com.zendefen.presentation.features.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.ext.animateShowUp
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem
import com.zendefen.presentation.shared.BaseFragment

import app.core.ui.obtainCalendarViewModel
import app.core.ui.obtainMainViewModel
import app.core.ui.main.MainViewModel
import app.core.ui.features.days.model.DayItem
import app.core.ui.features.calendar.CalendarViewModel
import app.core.ui.features.calendar.WeekDaysObserver
import app.core.ui.features.calendar.WeekDaysSelectionObserver
import app.core.ui.features.calendar.WeekDaysViewModel
import app.core.ui.analytics.AnalyticsLogger
import app.core.ui.analytics.events.WeekdaySelectedEvent

import javax.inject.Inject

import kotlinx.android.synthetic.main.week_fragment.*

import u.g.b.c
import u.q.q_2
import u.q.w_2

import unnamed.DayClickListener

class WeekDaysFragment : BaseFragment() {

  @Inject
  lateinit var mainViewModelFactory: w_2
  lateinit var mainViewModel: MainViewModel
  @Inject
  lateinit var calendarViewFactory: w_2
  @Inject
  lateinit var analyticsLogger: AnalyticsLogger
  lateinit var calendarViewModel: CalendarViewModel
  @Inject
  lateinit var weekDaysViewModel: WeekDaysViewModel
  /**
   * Indexed 0 to 6 by L and moveIndicatorTo, so it must hold at least seven entries or indexing
   * throws IndexOutOfBoundsException.
   */
  lateinit var weekDates: ArrayList<DayItem>
  lateinit var currentDay: String

  /**
   * While null, selections still move the indicator but notify no one.
   */
  private var listener: DaySelectionListener? = null
  private var selectedItem: CalendarItem? = null

  override fun V(inflater: LayoutInflater, container: ViewGroup?,
                 savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.week_fragment, container, false)
  }

  /**
   * weekDates and currentDay are lateinit and set only in R, so R must have run before this or
   * reading them throws.
   */
  override fun L(savedInstanceState: Bundle?) {
    super.L(savedInstanceState)

    mainViewModel = k().obtainMainViewModel(mainViewModelFactory)
    calendarViewModel = k().obtainCalendarViewModel(calendarViewFactory)

    // Binds the week days with the data
    firstDay.bind(calendarViewModel.calendarDay(weekDates[0].date))
    secondDay.bind(calendarViewModel.calendarDay(weekDates[1].date))
    thirdDay.bind(calendarViewModel.calendarDay(weekDates[2].date))
    fourthDay.bind(calendarViewModel.calendarDay(weekDates[3].date))
    fifthDay.bind(calendarViewModel.calendarDay(weekDates[4].date))
    sixthDay.bind(calendarViewModel.calendarDay(weekDates[5].date))
    seventhDay.bind(calendarViewModel.calendarDay(weekDates[6].date))

    // Triggers the observation of the current date selected
    mainViewModel.selectedDate().f(this, WeekDaysObserver(this))

    // Triggers the observation of weekDays selected
    weekDaysViewModel.selectedDay().f(E(), WeekDaysSelectionObserver(this))

    // Sets the item selected and highlights it
    when (calendarViewModel.indexOfDay(weekDates, currentDay)) {
      0 -> {
        selectedItem = firstDay
        firstDay.highlight()
      }
      1 -> {
        selectedItem = secondDay
        secondDay.highlight()
      }
      2 -> {
        selectedItem = thirdDay
        thirdDay.highlight()
      }
      3 -> {
        selectedItem = fourthDay
        fourthDay.highlight()
      }
      4 -> {
        selectedItem = fifthDay
        fifthDay.highlight()
      }
      5 -> {
        selectedItem = sixthDay
        sixthDay.highlight()
      }
      6 -> {
        selectedItem = seventhDay
        seventhDay.highlight()
      }
      else -> {
        // Do nothing...
      }
    }

    // Each click listener carries the same index used by weekDates and selectDay, so item n
    // selects weekDates[n].
    firstDay.setCalendarClickListener(DayClickListener(DEFAULT_INDEX, this))
    secondDay.setCalendarClickListener(DayClickListener(1, this))
    thirdDay.setCalendarClickListener(DayClickListener(2, this))
    fourthDay.setCalendarClickListener(DayClickListener(3, this))
    fifthDay.setCalendarClickListener(DayClickListener(4, this))
    sixthDay.setCalendarClickListener(DayClickListener(5, this))
    seventhDay.setCalendarClickListener(DayClickListener(6, this))
  }

  override fun R(savedInstanceState: Bundle?) {
    super.R(savedInstanceState)
    // The cast throws if i is null or the key is missing, since null cannot be cast to the
    // non-null list type; currentDay instead falls back to an empty string.
    weekDates = i?.get("WEEK_DAY_KEY") as ArrayList<DayItem>
    currentDay = i?.getString("CURRENT_DAY_KEY", "") ?: ""
  }

  override fun l0() {
    super.l0()

    // Removes the previous observers before observing again
    weekDaysViewModel.selectedDay().k(E())

    // Sets observer to listen to selectedDay changes
    weekDaysViewModel.selectedDay().f(E(), object : q_2 {
      // A null value is ignored, -1 hides the indicator, and any other value goes to selectDay.
      override fun a(selectedDay: Any) {
        (selectedDay as Int?)?.let { selectedIndex ->
          if (selectedIndex != -1) {
            selectDay(selectedIndex)
          } else {
            dayIndicator.visibility = View.GONE
          }
        }
      }
    })
  }

  /**
   * Does nothing when firstDay is null; index 0 to 6 moves the indicator to the matching item, and
   * any other value, such as 7 or -2, throws IllegalArgumentException, since -1 is already handled
   * by the observer in l0.
   */
  private fun selectDay(selectedIndex: Int) {
    if (firstDay != null) {
      when (selectedIndex) {
        DEFAULT_INDEX -> {
          moveIndicatorTo(firstDay, selectedIndex)
        }
        1 -> {
          moveIndicatorTo(secondDay, selectedIndex)
        }
        2 -> {
          moveIndicatorTo(thirdDay, selectedIndex)
        }
        3 -> {
          moveIndicatorTo(fourthDay, selectedIndex)
        }
        4 -> {
          moveIndicatorTo(fifthDay, selectedIndex)
        }
        5 -> {
          moveIndicatorTo(sixthDay, selectedIndex)
        }
        6 -> {
          moveIndicatorTo(seventhDay, selectedIndex)
        }
        else -> {
          throw IllegalArgumentException("It shouldn't be possible to pass a number greater than 6!")
        }
      }
    }
  }

  /**
   * Example: if currentDate() already equals weekDates[index].date, the listener and the logger
   * are skipped and only the indicator moves, so picking the day already shown causes no callback.
   */
  fun moveIndicatorTo(element: CalendarItem, index: Int) {
    val newDate = weekDates[index].date

    if (mainViewModel.currentDate() != newDate) {
      listener?.onDaySelected(newDate, index)
      //Log Event to know which weekday was selected
      analyticsLogger.logEvent(WeekdaySelectedEvent())
    }

    // Anchors the indicator to the start, end and bottom of the selected day
    val constraintSet = c()
    constraintSet.c(root_layout)
    constraintSet.e(dayIndicator.id,
      6,
      element.id, 6, 0)
    constraintSet.e(dayIndicator.id,
      7, element.id,
      7, 0)
    constraintSet.e(dayIndicator.id,
      4, element.id,
      4, 0)
    constraintSet.a(root_layout)

    dayIndicator.animateShowUp(dayIndicator)
  }

  override fun Y() {
    super.Y()
    // After this no selection reaches the old listener until setDaySelectionListener is called
    // again.
    listener = null
  }

  interface DaySelectionListener {
    fun onDaySelected(selectedDate: String, index: Int)
  }

  fun setDaySelectionListener(listener: DaySelectionListener) {
    this.listener = listener
  }

  companion object {

    const val DEFAULT_INDEX: Int = 0

    /**
     * The keys written here must match those R reads: WEEK_DAY_KEY for the parcelable list and
     * CURRENT_DAY_KEY for the day string.
     */
    fun newInstance(dates: ArrayList<DayItem>, currentDay: String): WeekDaysFragment {
      val fragment = WeekDaysFragment()
      val args = Bundle()
      args.putParcelableArrayList("WEEK_DAY_KEY", dates)
      args.putString("CURRENT_DAY_KEY", currentDay)
      fragment.C0(args)
      return fragment
    }
  }
}
