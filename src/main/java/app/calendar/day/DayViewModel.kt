/*
 * Keeps one day page's state in LiveData fields and turns each request from the page into a
 * coroutine on viewModelScope, so work still running stops when the view model is cleared. Every
 * public entry point launches one body and returns at once. None returns a result, so the page
 * learns the outcome by observing the fields.
 */
package app.calendar.day

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.domain.GetMatches
import app.domain.MatchMappingUseCase
import app.domain.MatchUseCases
import app.domain.SortMode
import app.listitem.ListItem
import app.notifications.FavoriteMatchHandler
import app.satellites.SatelliteMatchFilter
import com.zendefen.domain.feature.today.GetSmoothScrollPosition
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchList
import com.zendefen.domain.feature.today.MatchListItemFilteringUseCase
import com.zendefen.domain.model.Competition
import domain.common.DispatcherProvider
import domain.usecase.AddFavoriteMatchUseCase
import domain.usecase.RemoveFavoriteMatchUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zensatro.domain.CompetitionRepositoryHolder
import zensatro.domain.CompetitionRepositoryWrapper

/**
 * View model of one day page (DayFragment). The work runs in the coroutine bodies beside it
 * (FetchMatchDataSuspend, FilterUnwantedSatellitesSuspend, BuildMatchListItemsSuspend,
 * FilterBySearchQuerySuspend, sort, reMapData, scrollToPosition, HandleFavoritesSuspend,
 * HandleZensaTroSuspend, DayViewModelSubmitLocalList).
 */
class DayViewModel(
    @JvmField val dispatcherProvider: DispatcherProvider,
    @JvmField val matchRepository: GetMatches,
    @JvmField val matchUseCases: MatchUseCases,
    @JvmField val removeFavoriteMatchUseCase: RemoveFavoriteMatchUseCase,
    @JvmField val addFavoriteMatchUseCase: AddFavoriteMatchUseCase,
    @JvmField val competitionRepositoryWrapper: CompetitionRepositoryWrapper,
    @JvmField val competitionRepositoryHolder: CompetitionRepositoryHolder,
    @JvmField val satelliteMatchFilter: SatelliteMatchFilter,
    @JvmField val favoriteMatchHandler: FavoriteMatchHandler,
    @JvmField val analyticsLogger: AnalyticsLogger,
    @JvmField val getSmoothScrollPosition: GetSmoothScrollPosition,
    @JvmField val matchMappingUseCase: MatchMappingUseCase,
    @JvmField val matchListItemFilteringUseCase: MatchListItemFilteringUseCase
) : ViewModel() {

    /** Sport of the last load. */
    val sportIdState = MutableLiveData<Int>()

    val loadingState = MutableLiveData<Boolean>()

    /** (error flag, error) of the last load. */
    val matchesState = MutableLiveData<Pair<Boolean, Any?>>()

    /** (double-header flag, items) the page shows: the sorted items less those the search query drops. */
    val filteredMatches = MutableLiveData<Pair<Boolean, List<ListItem>>>()

    /**
     * Second name for filteredMatches: the getter returns the same object, so a value set through
     * either name reaches observers of both.
     */
    val resultLiveData get() = filteredMatches

    /** Every sorted item of the last load, before the search query is applied. */
    var lastSortedMatches: Pair<Boolean, List<ListItem>>? = null

    /**
     * Reads lastSortedMatches on each access, and is null until something assigns it, since the
     * var starts out null.
     */
    val pendingItems get() = lastSortedMatches

    /** The competition shown in competition mode. */
    val competitionLiveData = MutableLiveData<Competition>()

    /** Position the list scrolls to. */
    val _listLiveData = MutableLiveData<Int>()

    /**
     * Each call starts a new coroutine and nothing here cancels an earlier one, so two loads in a
     * row run side by side and either may finish last.
     */
    fun loadMatches(sportId: Int, date: String, sportFilter: SortMode, searchQuery: String) {
        viewModelScope.launch { FetchMatchDataSuspend(this@DayViewModel, sportId, date, sportFilter, searchQuery).invoke() }
    }

    /**
     * Takes a MatchList the caller already holds instead of fetching one by sport and date.
     */
    fun submitList(matchList: MatchList, sportFilter: SortMode, searchQuery: String) {
        viewModelScope.launch { FilterUnwantedSatellitesSuspend(this@DayViewModel, matchList, sportFilter, searchQuery).invoke() }
    }

    fun submitLocalList(competition: Competition, sortMode: SortMode) {
        // The body object itself becomes the launch block through a cast to the suspend-lambda
        // type, whereas the other entry points call invoke on a body inside a lambda of their own.
        viewModelScope.launch(block = DayViewModelSubmitLocalList(this, competition, sortMode, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The body gets only the view model and the query, so the items it filters must come from this
     * view model's fields.
     */
    fun filterBySearchQuery(searchQuery: String) {
        viewModelScope.launch { FilterBySearchQuerySuspend(this@DayViewModel, searchQuery).invoke() }
    }

    fun sortMatches(sortMode: SortMode) {
        viewModelScope.launch { sort(sortMode) }
    }

    fun reMapDataAsync(sortMode: SortMode) {
        viewModelScope.launch { reMapData(sortMode) }
    }

    fun scrollToPositionAsync(items: List<ListItem>) {
        viewModelScope.launch { scrollToPosition(items) }
    }

    /**
     * The coroutine captures the context and holds it until the body completes.
     */
    fun handleFavorites(match: Match, favorite: Boolean, context: Context, sportId: Int) {
        viewModelScope.launch { HandleFavoritesSuspend(this@DayViewModel, match, favorite, context, sportId).invoke() }
    }

    fun handleZensaTro(competition: Competition, context: Context) {
        // The body takes the competition before the view model, the reverse of the order
        // HandleFavoritesSuspend uses.
        viewModelScope.launch { HandleZensaTroSuspend(competition, this@DayViewModel, context).invoke() }
    }

    /** The competition's last match, which its reminder is for. */
    fun competitionToMatch(competition: Competition): Match = competition.matches.last()
}
