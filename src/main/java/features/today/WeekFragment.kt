/*
 * Shows one week as seven day cells in a dialog fragment, and takes the week's days and the day to
 * highlight from its arguments. Once the activity exists, it binds each cell's day-of-month label,
 * tints the highlighted cell and wires each cell's click to onDayClicked. Two observers feed the
 * same path: a selected date from the favorites view model becomes a click on the matching cell,
 * and a day position from the week-days view model goes through selectDay. onDayClicked notifies
 * the listener when the date changes and always moves the day indicator under the chosen cell.
 */
package features.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.calendar.day.DayItem
import app.favorites.BaseDialogFragment
import app.favorites.FavoritesViewModel
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.ext.animateShowUp
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem
import com.google.android.material.button.MaterialButton
import features.today.DayListViewModel as CalendarViewModel
import features.today.DayPositionViewModel as WeekDaysViewModel

class WeekFragment : BaseDialogFragment() {

    /**
     * Nothing in this class assigns the two factories, the logger or weekDaysViewModel. They must
     * be set before onActivityCreated runs, or the first read throws.
     */
    lateinit var mainViewModelFactory: ViewModelProvider.Factory
    lateinit var calendarViewFactory: ViewModelProvider.Factory
    lateinit var analyticsLogger: AnalyticsLogger
    lateinit var weekDaysViewModel: WeekDaysViewModel

    /**
     * Holds the day whose cell gets the accent colour. It is an empty string when the argument is
     * missing.
     */
    private lateinit var currentDay: String

    /**
     * Must hold at least seven days, because indices 0 to 6 are read directly for binding and
     * clicks.
     */
    private lateinit var weekDates: ArrayList<DayItem>
    /**
     * Receives date changes from cell clicks. onDetach clears it, so no call reaches it after
     * detaching.
     */
    var daySelectedListener: OnDaySelectedListener? = null
    /**
     * Assigned only in onActivityCreated, and only when the highlighted cell is found.
     */
    var selectedItem: CalendarItem? = null

    private lateinit var mainViewModel: FavoritesViewModel
    private lateinit var calendarViewModel: CalendarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the list stored by WeekFragmentFactory.newInstance. If the arguments or the key
        // are missing, the value is null and this cast throws.
        weekDates = arguments?.get(WEEK_DAY_KEY) as ArrayList<DayItem>
        currentDay = arguments?.getString(CURRENT_DAY_KEY, "") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.week_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        // Both view models are scoped to the activity, so this fragment gets the same instances as
        // any other fragment that asks the same activity for them.
        mainViewModel = ViewModelProvider(activity, mainViewModelFactory).get(FavoritesViewModel::class.java)
        calendarViewModel = ViewModelProvider(activity, calendarViewFactory).get(CalendarViewModel::class.java)
        val selectedFirstDay = requireView().findViewById<CalendarItem>(R.id.firstDay)
        val selectedSecondDay = requireView().findViewById<CalendarItem>(R.id.secondDay)
        val selectedThirdDay = requireView().findViewById<CalendarItem>(R.id.thirdDay)
        val selectedFourthDay = requireView().findViewById<CalendarItem>(R.id.fourthDay)
        val selectedFifthDay = requireView().findViewById<CalendarItem>(R.id.fifthDay)
        val selectedSixthDay = requireView().findViewById<CalendarItem>(R.id.sixthDay)
        val selectedSeventhDay = requireView().findViewById<CalendarItem>(R.id.seventhDay)

        // Cell i shows the day of month of weekDates[i], so the cell order follows the list order.
        selectedFirstDay.bindDate(calendarViewModel.formatDayOfMonth(getWeekDates()[0].date))
        selectedSecondDay.bindDate(calendarViewModel.formatDayOfMonth(getWeekDates()[1].date))
        selectedThirdDay.bindDate(calendarViewModel.formatDayOfMonth(getWeekDates()[2].date))
        selectedFourthDay.bindDate(calendarViewModel.formatDayOfMonth(getWeekDates()[3].date))
        selectedFifthDay.bindDate(calendarViewModel.formatDayOfMonth(getWeekDates()[4].date))
        selectedSixthDay.bindDate(calendarViewModel.formatDayOfMonth(getWeekDates()[5].date))
        selectedSeventhDay.bindDate(calendarViewModel.formatDayOfMonth(getWeekDates()[6].date))
        // The owner here is the fragment itself, not viewLifecycleOwner, so this observer follows
        // the fragment's lifecycle rather than its view's.
        mainViewModel.selectedDateLiveData.observe(this, selectedDateLiveDataObserver)

        weekDaysViewModel.dayPosition.observe(viewLifecycleOwner, dayPositionObserver)

        // Any index outside 0..6 leaves no cell highlighted and leaves selectedItem unchanged.
        val currentItem = when (calendarViewModel.indexOfTitle(getWeekDates(), currentDay)) {
            0 -> selectedFirstDay
            1 -> selectedSecondDay
            2 -> selectedThirdDay
            3 -> selectedFourthDay
            4 -> selectedFifthDay
            5 -> selectedSixthDay
            6 -> selectedSeventhDay
            else -> null
        }

        currentItem?.let {
            selectedItem = currentItem
            (currentItem.calendarButton as MaterialButton).setTextColor(
                    ContextCompat.getColor(currentItem.context, R.color.colorAccent)
            )
        }

        // Each lambda passes its own cell and fixed index, and onDayClicked uses that index to
        // look up the date in weekDates.
        selectedFirstDay.calendarClickListener = { onDayClicked(selectedFirstDay, 0) }
        selectedSecondDay.calendarClickListener = { onDayClicked(selectedSecondDay, 1) }
        selectedThirdDay.calendarClickListener = { onDayClicked(selectedThirdDay, 2) }
        selectedFourthDay.calendarClickListener = { onDayClicked(selectedFourthDay, 3) }
        selectedFifthDay.calendarClickListener = { onDayClicked(selectedFifthDay, 4) }
        selectedSixthDay.calendarClickListener = { onDayClicked(selectedSixthDay, 5) }
        selectedSeventhDay.calendarClickListener = { onDayClicked(selectedSeventhDay, 6) }
    }

    override fun onDetach() {
        super.onDetach()
        daySelectedListener = null
    }

    /**
     * Removing the observer first keeps dayPositionObserver registered only once on the view
     * lifecycle owner. If a position has already been set, LiveData delivers it again to the
     * re-added observer once the owner is active, which runs selectDay and moves the indicator
     * again.
     */
    override fun onResume() {
        super.onResume()
        weekDaysViewModel.dayPosition.removeObservers(viewLifecycleOwner)
        weekDaysViewModel.dayPosition.observe(viewLifecycleOwner, dayPositionObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the list itself, so callers that change it change what the cells and clicks read.
     */
    fun getWeekDates() = weekDates

    /** The day-position observers' names for a view lookup and for moving the indicator to a day. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    /**
     * Public entry to selectDay. It shares that method's early return for a destroyed view and its
     * exception for an out-of-range index.
     */
    fun scrollToDay(position: Int) = selectDay(position)

    /** The calendar view model's day helpers are static in Java; these let the calls above read them off the view model. */
    private fun CalendarViewModel.formatDayOfMonth(date: String): String = CalendarViewModel.formatDayOfMonth(date)

    private fun CalendarViewModel.indexOfTitle(days: ArrayList<DayItem>, day: String): Int = CalendarViewModel.indexOfTitle(days, day)

    /**
     * A null position throws right away. Every other value goes through selectDay, so a value
     * outside 0..6 also throws there.
     */
    private val dayPositionObserver = Observer<Int?> { dayPosition ->
        if (dayPosition == null) {
            throw IllegalStateException("The day position shouldn't be null here!")
        } else {
            selectDay(dayPosition)
        }
    }


    /**
     * Only a date that differs from mainViewModel.date reaches the listener and analytics, but the
     * indicator moves in every case. For example, if weekDates[2].date already equals the selected
     * date, tapping the third cell just re-anchors and animates the indicator.
     */
    private fun onDayClicked(calendarItem: CalendarItem, index: Int) {
        val dateKey = getWeekDates()[index].date
        if (mainViewModel.date != dateKey) {
            daySelectedListener?.onDaySelected(dateKey, index)
            analyticsLogger.logEvent(
                    AnalyticsEvent.ChangeDateInSchedule(), null
            )
        }
        // Cloning the root layout's constraints first keeps all other views as they are. The
        // indicator's start, end and bottom are then tied to the clicked cell's matching edges.
        val cs = ConstraintSet()
        cs.clone(requireView().findViewById<ConstraintLayout>(R.id.root_layout))
        cs.connect(requireView().findViewById<View>(R.id.dayIndicator).id, ConstraintSet.START, calendarItem.id, ConstraintSet.START)
        cs.connect(requireView().findViewById<View>(R.id.dayIndicator).id, ConstraintSet.END, calendarItem.id, ConstraintSet.END)
        cs.connect(requireView().findViewById<View>(R.id.dayIndicator).id, ConstraintSet.BOTTOM, calendarItem.id, ConstraintSet.BOTTOM)
        cs.applyTo(requireView().findViewById(R.id.root_layout))

        requireView().findViewById<View>(R.id.dayIndicator).animateShowUp(requireView().findViewById(R.id.dayIndicator))
    }

    private fun selectDay(index: Int) {
        if (view?.findViewById<CalendarItem>(R.id.firstDay) == null) {
            /* we've already destroyed the main view (by calling onDestroyView), and
             * since destroy doesn't necessarily need the removal of this fragment, but
             * only the destruction of the view, then this callback can still be called.
             */
            return
        }

        // Indices map to cells in layout order, from 0 for firstDay to 6 for seventhDay. Any other
        // index throws, negative values included.
        val selectedView = when (index) {
            0 -> requireView().findViewById<CalendarItem>(R.id.firstDay)
            1 -> requireView().findViewById<CalendarItem>(R.id.secondDay)
            2 -> requireView().findViewById<CalendarItem>(R.id.thirdDay)
            3 -> requireView().findViewById<CalendarItem>(R.id.fourthDay)
            4 -> requireView().findViewById<CalendarItem>(R.id.fifthDay)
            5 -> requireView().findViewById<CalendarItem>(R.id.sixthDay)
            6 -> requireView().findViewById<CalendarItem>(R.id.seventhDay)
            else -> throw IllegalArgumentException("It shouldn't be possible to pass a number greater than 6!")
        }

        // Uses the same path as a tap, so a date that differs from the selected one also notifies
        // daySelectedListener and logs ChangeDateInSchedule.
        onDayClicked(selectedView, index)
    }

    /**
     * Finds the cell for a selected date by its position in weekDates and clicks it. For example,
     * a date equal to weekDates[3].date performs a click on fourthDay. If dates repeat, only the
     * first match is used.
     */
    private val selectedDateLiveDataObserver = Observer<String> { selectedDate ->
        val tappedDayIndex = getWeekDates().indexOfFirst { it.date == selectedDate }
        // A date that is not found is ignored.
        if (tappedDayIndex != -1) {
            val tappedCalendarItem = when (tappedDayIndex) {
                0 -> requireView().findViewById<CalendarItem>(R.id.firstDay)
                1 -> requireView().findViewById<CalendarItem>(R.id.secondDay)
                2 -> requireView().findViewById<CalendarItem>(R.id.thirdDay)
                3 -> requireView().findViewById<CalendarItem>(R.id.fourthDay)
                4 -> requireView().findViewById<CalendarItem>(R.id.fifthDay)
                5 -> requireView().findViewById<CalendarItem>(R.id.sixthDay)
                6 -> requireView().findViewById<CalendarItem>(R.id.seventhDay)
                else -> null
            }
            tappedCalendarItem?.performClick()
        }
    }

    /**
     * Receives the chosen date together with its cell index, 0 to 6, within this week.
     */
    interface OnDaySelectedListener {
        fun onDaySelected(date: String, index: Int)
    }

    object WeekFragmentFactory {
        /**
         * Stores the days as a parcelable list under WEEK_DAY_KEY, which onCreate reads back, and
         * stores the day to highlight under CURRENT_DAY_KEY.
         */
        fun newInstance(weekDaysArray: ArrayList<DayItem>, currentDay: String) = WeekFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(WEEK_DAY_KEY, weekDaysArray)
                putString(CURRENT_DAY_KEY, currentDay)
            }
        }
    }

    companion object {
        internal const val WEEK_DAY_KEY = "WEEK_DAY_KEY"
        /** key used to find out which day to highlight */
        private const val CURRENT_DAY_KEY = "CURRENT_DAY_KEY"
        const val DEFAULT_INDEX = 0
    }

}
