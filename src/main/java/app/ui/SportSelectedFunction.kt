/*
 * Handles a sport chosen in the drawer. It logs a menu event, updates the shared sport ID,
 * switches the bottom navigation to today when favorites is showing, and closes the drawer.
 */
package app.ui

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.analytics.AnalyticsEvent

class SportSelectedFunction(private val fragment: DrawerFragment) : (Int) -> Unit {
    override fun invoke(sportId: Int) {
        // Logged on every call, including when the current sport is picked again.
        fragment.analyticsLogger.logEvent(AnalyticsEvent.CustomEvent("menu_$sportId"), null)
        // Posting only on change spares observers a repeat value for the same sport.
        if (sportId != fragment.mainViewModel.sportId) {
            fragment.mainViewModel.sportIdLiveData.postValue(sportId)
        }

        val baseActivity = fragment.requireActivity() as? BaseActivity
        val currentFragment = baseActivity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
        val navHostFragment = currentFragment as? NavHostFragment

        if (navHostFragment?.navController?.currentDestination?.id == R.id.favoriteFragment) {
            val bottomNavigation =
                (fragment.requireActivity() as BaseActivity).findViewById<BottomNavigationView>(R.id.bottom_nav)
            bottomNavigation?.selectedItemId = R.id.todayRoute
        }
        val drawer =
            (fragment.activity as BaseActivity).findViewById<DrawerLayout>(R.id.drawerLayout)
        // Closes every open drawer in the layout.
        drawer.closeDrawers()
    }
}
