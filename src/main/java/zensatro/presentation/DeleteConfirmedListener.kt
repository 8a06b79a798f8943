package zensatro.presentation

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.launch

/**
 * Listener Class A function that handles the clicks from BottomSheetFragment. If a positive
 * button is clicked then all favCompetitions are deleted.
 */
class DeleteConfirmedListener(private val fragment: ZensaTroFragment) : (Boolean) -> Unit {
    /**
     * On confirm, logs the event, deletes the stored favourite competitions, removes notifications
     * for every listed competition and empties the list. On cancel, only logs. The context is read
     * before launching because requireContext throws once the fragment is detached.
     */
    override fun invoke(isPositiveButtonClicked: Boolean) {
        if (isPositiveButtonClicked) {
            fragment.analyticsLogger.logEvent(AnalyticsEvent.ZensaTroDeleteAll(), null)
            val competitionViewModel = fragment.zensaTroViewModel
            val context = fragment.requireContext()
            competitionViewModel.viewModelScope.launch {
                competitionViewModel.deleteZensaTro.repositoryCompetition.deleteAllFavoriteCompetitions()
                competitionViewModel.removeNotifications(context)
                competitionViewModel.favoriteCompetitions.value = emptyList()
            }
        } else {
            fragment.analyticsLogger.logEvent(AnalyticsEvent.ZensaTroDeleteAllCancel(), null)
        }
    }
}
