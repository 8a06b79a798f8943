/*
 * Handles taps on plain settings rows by comparing the tapped row's displayed title with localized
 * strings and running the action of the first match. Actions fall into three kinds: handing a link
 * or mail parameters to the adapter's callbacks, showing a toast, or navigating with the row
 * view's NavController. Some actions also log an analytics event through the adapter's tracker.
 * The adapter, holder and context are kept so the title is read at tap time, and a title with no
 * match does nothing.
 */
package pelnelio

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import app.analytics.AnalyticsEvent
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.features.settings.SettingsFragment

class SettingsItemClickListener(val adapter: SettingsAdapter,
                                val holder: SettingsAdapter.BaseViewHolder, val context: Context) : View.OnClickListener {

    override fun onClick(view: View) {
        // The title set by bindItem decides the action, so the row must have been bound with its
        // string resource before it is tapped.
        val itemTitle = holder.titleView.text as String
        val navController: NavController
        when {
            (itemTitle == context.getString(R.string.about_us)) -> {
                navController = holder.itemView.findNavController()
                val destination = navController.currentDestination
                // Navigation runs only while the current destination is SettingsFragment. A
                // repeated tap after the first navigation has left the screen returns early
                // instead of navigating from the wrong destination. The cast assumes the current
                // destination is a fragment destination.
                if ((destination as FragmentNavigator.Destination).className != SettingsFragment::class.java.canonicalName) return
                navController.navigate(R.id.goToAboutUsAction, null, null)
            }
            (itemTitle == context.getString(R.string.tell_a_friend)) -> {
                adapter.tracker.logEvent(AnalyticsEvent.SettingsShare(), null)
                // Sharing shows only a toast that repeats the row title, after the event is
                // logged.
                Toast.makeText(context, context.getString(R.string.tell_a_friend), Toast.LENGTH_SHORT).show()
            }
            (itemTitle == context.getString(R.string.blog)) -> {
                adapter.tracker.logEvent(AnalyticsEvent.SettingsBlog(), null)
                val url = "https://tvguide.example/en/blog.html"
                adapter.onLinkClick(url)
            }
            (itemTitle == context.getString(R.string.privacy)) -> {
                adapter.tracker.logEvent(AnalyticsEvent.SettingsDataProtection(), null)
                val url = "https://tvguide.example/de/privacy"
                adapter.onLinkClick(url)
            }
            (itemTitle == context.getString(R.string.feedback)) -> {
                adapter.tracker.logEvent(AnalyticsEvent.SettingsFeedback(), null)
                // The recipient, subject and message are passed to onEmailClick in that order, and
                // that callback decides how the mail is sent.
                val mailTo = "mailto: ${context.getString(R.string.sport_eventz_contact_mail)}"
                val subject = context.getString(R.string.email_feedback_subject)
                val message = context.getString(R.string.email_feedback_message)
                adapter.onEmailClick(mailTo, subject, message)
            }
            (itemTitle == context.getString(R.string.facebook)) -> {
                // The social rows log no analytics event, unlike the blog, privacy and rating
                // rows.
                val url = "https://facebook.com/tvguideapp"
                adapter.onLinkClick(url)
            }
            (itemTitle == context.getString(R.string.instagram)) -> {
                val url = "https://www.instagram.com/tvguideapp"
                adapter.onLinkClick(url)
            }
            (itemTitle == context.getString(R.string.twitter)) -> {
                val url = "https://twitter.com/TvGuideApp"
                adapter.onLinkClick(url)
            }
            (itemTitle == context.getString(R.string.rate_this_application)) -> {
                adapter.tracker.logEvent(AnalyticsEvent.SettingsRating(), null)
                // The rating link uses the store's market scheme but goes through onLinkClick just
                // like the web links.
                val url = "market://details?id=com.example.tvguide"
                adapter.onLinkClick(url)
            }
            (itemTitle == context.getString(R.string.choose_satellites)) -> {
                adapter.tracker.logEvent(AnalyticsEvent.SettingsChooseSatellitesAlt(), null)
                navController = holder.itemView.findNavController()
                val destination = navController.currentDestination
                if ((destination as FragmentNavigator.Destination).className != SettingsFragment::class.java.canonicalName) return
                navController.navigate(R.id.goToChooseSatellitesAction, null, null)
            }
            (itemTitle == context.getString(R.string.primary_sport)) -> {
                adapter.tracker.logEvent(AnalyticsEvent.SettingsElraRel(), null)
                navController = holder.itemView.findNavController()
                val destination = navController.currentDestination
                if ((destination as FragmentNavigator.Destination).className != SettingsFragment::class.java.canonicalName) return
                navController.navigate(R.id.goToElraRelAction, null, null)
            }
            (itemTitle == context.getString(R.string.set_ip_location)) -> {
                navController = holder.itemView.findNavController()
                // The location and promotions rows navigate without the current-destination check
                // used by the other navigating rows.
                navController.navigate(R.id.goToCountryPickerAction, null, null)
            }
            (itemTitle == context.getString(R.string.ad_promotions)) -> {
                navController = holder.itemView.findNavController()
                navController.navigate(R.id.goToAdPromotionsAction, null, null)
            }
            else -> {
            }
        }
    }
}
