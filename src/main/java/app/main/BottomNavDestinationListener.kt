/*
 * Reacts to each navigation change by logging a tab analytics event and setting up the
 * days-of-week header for the new destination. A destination is matched by comparing its fragment
 * class name with the canonical names of the three tab fragments. Two flags set by that match
 * drive the layout. The hide flag animates the nav host up under the toolbar and collapses the
 * days-of-week views. The show flag decides whether the app bar is visible and whether the content
 * scrolls with it.
 */
package app.main

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView
import com.zendefen.presentation.features.favorite.FavoritesFragment
import com.zendefen.presentation.features.league.LeagueFragment
import com.zendefen.presentation.features.today.TodayFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavDestinationListener(private val activity: BaseActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A destination that is not a fragment destination gives a null class name, which falls to
        // the else branch and hides the days of week.
        val destinationFragment = destination as? FragmentNavigator.Destination
        val className = destinationFragment?.className

        // The two flags are independent. The league tab sets neither, so it skips the hide
        // animation but still ends with the app bar gone and no scrolling behavior.
        var showDaysOfWeek = false
        var hideDaysOfWeek = false
        when (className) {
            TodayFragment::class.java.canonicalName -> {
                activity.analyticsLogger.logEvent(AnalyticsEvent.TimeTabNavigation(), null)

                activity.showDaysOfWeek()
                activity.apply {
                    // On the today tab, the app bar stays shown only while the main view model is
                    // not in night mode.
                    showDaysOfWeek = !activity.mainViewModel.isNightMode
                }
            }

            LeagueFragment::class.java.canonicalName -> {
                activity.analyticsLogger.logEvent(AnalyticsEvent.LeagueTabNavigation(), null)
                activity.showDaysOfWeek()
            }

            FavoritesFragment::class.java.canonicalName -> {
                activity.analyticsLogger.logEvent(AnalyticsEvent.FavoritesTabNavigation(), null)

                hideDaysOfWeek = true
            }

            else -> {
                hideDaysOfWeek = true
            }
        }

        //Hide the days of week panel and the calendar pager with a transition if they are still shown
        if (hideDaysOfWeek) {

            activity.apply {
                val daysOfWeekView = findViewById<View>(R.id.days_of_week)

                // This visibility check keeps an already hidden panel from being animated again on
                // later destination changes.
                if (daysOfWeekView != null && daysOfWeekView.visibility != View.GONE) {
                    val constraintSet = ConstraintSet()
                    // Cloning the current constraints keeps all other constraints as they are.
                    // Only the nav host top is re-anchored to the toolbar bottom, which closes the
                    // gap left by the panel.
                    constraintSet.clone(findViewById<ConstraintLayout>(R.id.clContentContainer))
                    constraintSet.connect(
                        findViewById<FragmentContainerView>(R.id.nav_host_fragment).id,
                        ConstraintSet.TOP,
                        findViewById<Toolbar>(R.id.toolbar).id,
                        ConstraintSet.BOTTOM
                    )

                    val animation = AutoTransition().apply {
                        duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                        interpolator = AccelerateDecelerateInterpolator()
                        //Exclude the bottom navigation and our custom recycler view from the transition
                        excludeTarget(findViewById<BottomNavigationView>(R.id.bottom_nav), true)
                        // Excluding by class covers every StatefulRecyclerView instance, not just
                        // a single view.
                        excludeTarget(StatefulRecyclerView::class.java, true)
                    }
                    // This call must come before the constraints and visibilities change, so the
                    // transition captures the start state and animates to the end state on the
                    // next layout pass.
                    TransitionManager.beginDelayedTransition(
                        findViewById<ConstraintLayout>(R.id.clContentContainer),
                        animation
                    )
                    constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.clContentContainer))
                    findViewById<View>(R.id.days_of_week)?.visibility = View.GONE
                    findViewById<ViewPager2>(R.id.calendarDatesPager)?.visibility = View.GONE
                }
            }
        }

        //The content scrolls with the app bar only while the days of week are shown
        val navigationLayoutParams =
            activity.findViewById<FragmentContainerView>(R.id.nav_host_fragment).layoutParams as CoordinatorLayout.LayoutParams

        // ScrollingViewBehavior places the content below the app bar and makes the two scroll
        // together. When the bar is gone, clearing the behavior detaches the content from it.
        if (showDaysOfWeek) {
            activity.findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.VISIBLE
            navigationLayoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
        } else {
            activity.findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.GONE
            navigationLayoutParams.behavior = null
        }
    }
}
