/*
 * Filters matches, and competitions of matches, down to the satellites that the user preference
 * marks as wanted. filterMatches rebuilds each channel with only its wanted satellites and drops
 * channels left with none, then rebuilds each match with the channels that remain.
 * filterCompetitions applies this to every competition and drops competitions with no matches
 * left. fetchFilteredMatches runs FilterMatchesTask on the default dispatcher.
 */
package app.satellites

import app.preferences.UnwantedSatellitesPreference
import com.zendefen.domain.feature.today.Channel
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.feature.today.Satellite
import com.zendefen.domain.model.Competition
import domain.common.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SatelliteMatchFilter(private val satellitesManager: UnwantedSatellitesPreference, private val dispatcherProvider: DispatcherProvider) {

    suspend fun fetchFilteredMatches(matchList: MatchList) =
        withContext(Dispatchers.Default, FilterMatchesTask(this@SatelliteMatchFilter, matchList, false))

    fun filterMatches(matches: List<Match>, onlyTvFree: Boolean): ArrayList<Match> {

        // These scratch lists are reused for every channel and match; their contents are copied
        // into new lists before clearing, so the filtered copies never share them.
        val auxSats = ArrayList<Satellite>()
        val auxAllowedChannels = ArrayList<Channel>()
        val matchesFiltered = ArrayList<Match>()

        matches.forEach { match ->
            match.channels.forEach { channel ->
                channel.satellites.forEach {
                    if (satellitesManager.isSatelliteWanted(it.id)) {
                        auxSats.add(it)
                    }
                }
                if (auxSats.isNotEmpty()) {
                    val newSatList = ArrayList<Satellite>()
                    newSatList.addAll(auxSats)
                    val channelFiltered = channel.copy(satellites = newSatList)
                    auxAllowedChannels.add( channelFiltered)
                }
                auxSats.clear()
            }

            // When onlyTvFree is true, a match is kept even if no channel survives. For example, a
            // match whose only channel has no wanted satellite is kept with an empty channel list.
            // When onlyTvFree is false, that match is dropped.
            if (auxAllowedChannels.isNotEmpty() || onlyTvFree) {
                val newChannelList = ArrayList<Channel>()
                newChannelList.addAll(auxAllowedChannels)
                val matchFiltered = match.copy(channels = newChannelList)
                matchesFiltered.add(matchFiltered)
            }
            auxAllowedChannels.clear()
        }

        return matchesFiltered
    }



    fun filterCompetitions(competitions: List<Competition>, onlyTvFree: Boolean): ArrayList<Competition> {
        val filteredCompetitions = competitions.map { competition ->
            competition.copy(matches = filterMatches(competition.matches, onlyTvFree))
        }.filter {
            it.matches.isNotEmpty()
        }
        return filteredCompetitions as ArrayList<Competition>
    }
}
