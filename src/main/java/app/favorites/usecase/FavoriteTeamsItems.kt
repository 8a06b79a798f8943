package app.favorites.usecase

import app.listitem.ListItem
import app.privera.SportRank
import com.zendefen.domain.feature.today.Team
import domain.common.DispatcherProvider

/**
 * The steps of GetFavoriteTeams, written from its calls as the favourite competitions do theirs
 * (SortCompetitionsBySportAndTitle): the favourite teams with ranked sports first, by rank, then
 * the rest by sport text; by team name within a sport.
 */
fun FetchFavoriteTeams(teams: List<Team>): List<Team> {
    val (ranked, unranked) = teams.partition { it.sport.rank > 0 }
    return ranked.sortedWith(compareBy({ it.sport.rank }, { it.text })) +
        unranked.sortedWith(compareBy({ it.sport.text }, { it.text }))
}

/**
 * One list row per team under its sport's header; the header is titled by the sport rank of that
 * sport when there is one (as BuildZensaTroItems does), else by the sport's text.
 */
fun SaveFavoriteTeamIds(teams: List<Team>, dispatcherProvider: DispatcherProvider, sports: List<SportRank>): List<ListItem> =
    teams.map { team ->
        ListItem(team, team.sport.id.toLong(), sports.firstOrNull { it.sportId == team.sport.id }?.title ?: team.sport.text)
    }
