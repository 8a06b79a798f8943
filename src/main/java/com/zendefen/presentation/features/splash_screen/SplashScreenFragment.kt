/*
 * Shows a splash view that hides the host activity's bottom navigation and toolbar and pulses the
 * logo. It starts a load through SplashScreenViewModel, giving it the date from CalendarViewModel
 * and the ids from SatellitesManager. p0 obtains mainViewModel, starts the animation and the load,
 * then attaches loading, navigation and error observers that each receive this fragment. X makes
 * the bars visible again.
 */
package com.zendefen.presentation.features.splash_screen

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.Toolbar

import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.shared.BaseActivity
import com.zendefen.presentation.shared.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

import app.core.data.satellites.SatellitesManager
import app.core.ui.obtainMainViewModel
import app.core.ui.main.MainViewModel
import app.core.ui.features.calendar.CalendarViewModel
import app.core.ui.features.splash.LoadSplashDataCoroutine
import app.core.ui.features.splash.SplashErrorObserver
import app.core.ui.features.splash.SplashLoadingObserver
import app.core.ui.features.splash.SplashNavigationObserver
import app.core.ui.features.splash.SplashScreenFragmentArgs
import app.core.ui.features.splash.SplashScreenViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.splash_screen_fragment.*

import u.q.p
import u.q.w_2
import u.v.e

class SplashScreenFragment : BaseFragment() {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * The supplier throws IllegalStateException naming this fragment when i is null.
     */
    val viewModelDelegate: e<SplashScreenFragmentArgs> = e(SplashScreenFragmentArgs::class) {
        i ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @Inject
  lateinit var mainViewModelFactory: w_2
    /**
     * Not injected; it is assigned only in p0, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel

    @Inject
  lateinit var calendarViewModel: CalendarViewModel

    @Inject
  lateinit var splashScreenViewModel: SplashScreenViewModel

    @Inject
 lateinit var satellitesManager: SatellitesManager

    lateinit var scaleDown: ObjectAnimator


  override fun R(savedInstanceState: Bundle?) {
    super.R(savedInstanceState)
    D0(true)
  }

  override fun U(menu: Menu, inflater: MenuInflater): Unit {
    menu.clear()
  }

  /**
   * Both bars are looked up on the host activity, which must be a BaseActivity with bottom_nav and
   * toolbar views, or the cast or the non-null assignment fails; the layout is inflated without
   * attaching to group.
   */
  override fun V(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
    val activity = k() as BaseActivity
    val bottomNavigation : BottomNavigationView = activity.findViewById(R.id.bottom_nav)
    bottomNavigation.visibility = View.GONE
    val toolbar : Toolbar = activity.findViewById(R.id.toolbar)
    toolbar.visibility = View.GONE
    return inflater.inflate(R.layout.splash_screen_fragment, group, false)
  }

  /**
   * Reverses what V hid; the status bar colour is set only from Lollipop on, because
   * Window.statusBarColor does not exist below that API level.
   */
  override fun X() {
    super.X()
    val activity = k() as BaseActivity
    val bottomNavigation : BottomNavigationView = activity.findViewById(R.id.bottom_nav)
    bottomNavigation.visibility = View.VISIBLE
    val toolbar : Toolbar = activity.findViewById(R.id.toolbar)
    toolbar.visibility = View.VISIBLE

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      val window = activity.window
      window.statusBarColor = u.i.c.a.a(activity, R.color.colorPrimaryDark)
    }
  }

  override fun p0(view: View, savedInstanceState: Bundle?) {
    mainViewModel = k().obtainMainViewModel(mainViewModelFactory)
    // Each pass scales the logo to 0.9 in 300 ms; repeatCount 5 with REVERSE gives 6 passes
    // (shrink, grow, shrink, grow, shrink, grow), so the logo ends at its original size after 1800
    // ms.
    scaleDown =
      ObjectAnimator.ofPropertyValuesHolder(
        splash_logo,
        PropertyValuesHolder.ofFloat("scaleX", 0.9f),
        PropertyValuesHolder.ofFloat("scaleY", 0.9f)
      )
    scaleDown.apply {
      duration = 300
      repeatCount = 5
      repeatMode = ObjectAnimator.REVERSE
      interpolator = LinearInterpolator()
    }.start()

    // Go get calendar data
    fetchCalendarData()

    splashScreenViewModel.loading().f(E(), SplashLoadingObserver(this))
    splashScreenViewModel.navigation.f(E(), SplashNavigationObserver(this))
    (splashScreenViewModel.errors.value as p).f(E(), SplashErrorObserver(this))
  }

  /**
   * The date string and the unwanted satellite ids are read first and passed, together with
   * splashScreenViewModel, into LoadSplashDataCoroutine.
   */
  private fun fetchCalendarData() {
    val calendarDate = calendarViewModel.formatDate()
    val unwantedSatellitesIds = satellitesManager.unwantedSatellites()
    // Starts the loading coroutine in the view model's scope
    x.c.y.a.I(
      splashScreenViewModel, null, null,
      LoadSplashDataCoroutine(splashScreenViewModel, calendarDate, unwantedSatellitesIds, null),
      3, null
    )
  }
}
