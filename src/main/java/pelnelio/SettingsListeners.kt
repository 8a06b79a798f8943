package pelnelio

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import app.analytics.AnalyticsEvent
import app.settings.model.SettingsItem
import app.settings.model.SettingsType
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.settings.SettingsFragment
import kotlinx.coroutines.launch

typealias SettingsDiffCallback = SettingsItemTracker

/** Rows are the same row when their titles match, and unchanged when the items are equal. */
class SettingsItemTracker : DiffUtil.ItemCallback<SettingsItem>() {
    override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem) =
        oldItem.itemTitleResourceName == newItem.itemTitleResourceName

    override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem) = oldItem == newItem
}

/** Back from settings: the navigation chrome comes back and the user returns to where they were. */
class SettingsBackCallback(private val fragment: SettingsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        (fragment.requireActivity() as BaseActivity).refreshNavigationChrome()
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/** The adapter's onLinkClick: opens a web or store address. */
class SettingsVoteListener(private val fragment: SettingsFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/** The adapter's onEmailClick: a mail to the address with subject and text, or a toast without a mail app. */
class SettingsClickListener(private val fragment: SettingsFragment) : (String, String, String) -> Unit {
    override fun invoke(mailTo: String, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_email_client_detected), Toast.LENGTH_SHORT).show()
        }
    }
}

/** The adapter's onMatchVoteChanged: stores whether match details ask the match-winner question. */
class SettingsToggleListener(private val fragment: SettingsFragment) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        fragment.getAnalyticsLogger().logEvent(
            if (isEnabled) AnalyticsEvent.SettingsActivateVotings() else AnalyticsEvent.SettingsDeactivateVotings(), null)
        val viewModel = fragment.getSettingsViewModel()
        viewModel.launch { enableMatchWinnerQuestionCoroutine(viewModel, isEnabled) }
    }
}

/** The adapter's onDarkModeChanged: stores the day/night mode and applies it. */
class SettingsNavigationListener(private val fragment: SettingsFragment) : (Boolean) -> Unit {
    override fun invoke(nightMode: Boolean) {
        fragment.getAnalyticsLogger().logEvent(if (nightMode) AnalyticsEvent.DarkModeOn() else AnalyticsEvent.DarkModeOff(), null)
        val viewModel = fragment.getSettingsViewModel()
        viewModel.launch { saveDayNightModeCoroutine(viewModel, nightMode) }
        AppCompatDelegate.setDefaultNightMode(if (nightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}

/** The match-vote row's switch: keeps the row's state and tells the adapter. */
class MatchVoteSwitchListener(private val settingsType: SettingsType.SwitchType, private val adapter: SettingsAdapter) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        settingsType.isEnabled = isChecked
        adapter.onMatchVoteChanged(isChecked)
    }
}

/** The day/night row's switch. */
class DarkModeSwitchListener(private val adapter: SettingsAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        adapter.onDarkModeChanged(isChecked)
    }
}
