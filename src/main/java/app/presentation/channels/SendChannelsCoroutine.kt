package app.presentation.channels

import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.model.NewChannelsRequest
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.launch

/**
 * Posts the suggested channel names (comma-joined) with the match's sport, league, teams and
 * time. Loading is shown while it runs; the result pair is (failed, error).
 */
fun NewChannelViewModel.sendChannels(channels: String, match: Match) {
    launch {
        loadingLiveData.value = true
        val request = NewChannelsRequest(
            match.sport.text,
            match.tournament.text ?: "",
            match.team1.text,
            match.team2.text,
            "${match.date} ${match.time}",
            channels
        )
        val result = sendNewChannels.execute(request)
        loadingLiveData.value = false
        resultLiveData.value = Pair(result is Result.Error, (result as? Result.Error)?.error)
    }
}
