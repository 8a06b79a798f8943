/*
 * Holds the dependencies and the observable state for a team's match list. The constructor rejects
 * null arguments, stores each dependency in a public field and wraps the two shared state
 * providers in Lazy values; the getters then return the same LiveData instance on every call.
 * Nothing here loads matches or acts on favourites; the use cases are public so callers holding
 * the view model can use them.
 */
package app.teammatches;

import androidx.annotation.NonNull;

import app.domain.GetMatches;
import app.domain.MatchUseCases;
import app.favorites.BaseViewModel;
import app.favorites.usecase.AddFavoriteTeamUseCase;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.favorites.usecase.GetFavoriteTeamIds;
import app.analytics.AnalyticsLogger;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.RemoveFavoriteMatchUseCase;
import app.notifications.FavoriteMatchHandler;
import app.satellites.SatelliteMatchFilter;
import domain.common.DispatcherProvider;

/**
 * View model for a team's matches. It holds the use cases and two state holders, each built from a
 * provider of a fresh MutableLiveData.
 */
public final class MatchesViewModel extends BaseViewModel {
    /**
     * Set once in the constructor and never reassigned; the class itself calls none of them.
     */
    public final GetMatches getMatches;
    public final SatelliteMatchFilter filterMatchesByUnwantedSatellites;
    public final AddFavoriteMatchUseCase saveMatchToFavorites;
    public final RemoveFavoriteMatchUseCase deleteFavoriteMatches;
    public final AddFavoriteTeamUseCase saveTeamToFavorites;
    public final DeleteFavoriteTeamsUseCase deleteFavoriteTeams;
    public final FavoriteMatchHandler scheduleNotification;
    public final MatchUseCases getMatchListItems;
    public final GetFavoriteTeamIds getFavoriteTeamIds;
    public final AnalyticsLogger analyticsLogger;
    /**
     * Lazy holder whose first getValue calls MatchesStateProvider and keeps the result for this
     * view model.
     */
    private final kotlin.Lazy matchesState;

    /**
     * Same arrangement for the filter flag, using FilterStateProvider.
     */
    private final kotlin.Lazy filterState;
    /**
     * Arguments come in a fixed order that MatchesViewModelProvider.get follows: the
     * RemoveFavoriteMatchUseCase is fourth and the AddFavoriteMatchUseCase fifth, while the fields
     * list them the other way round.
     */
    public MatchesViewModel(@NonNull DispatcherProvider dispatcherProvider, @NonNull GetMatches getMatches, @NonNull SatelliteMatchFilter filterMatchesByUnwantedSatellites,
                            @NonNull RemoveFavoriteMatchUseCase deleteFavoriteMatches, @NonNull AddFavoriteMatchUseCase saveMatchToFavorites, @NonNull AddFavoriteTeamUseCase saveTeamToFavorites,
                            @NonNull DeleteFavoriteTeamsUseCase deleteFavoriteTeams, @NonNull FavoriteMatchHandler scheduleNotification,
                            @NonNull MatchUseCases getMatchListItems,
                            @NonNull GetFavoriteTeamIds getFavoriteTeamIds,
                            @NonNull AnalyticsLogger analyticsLogger) {
        super(dispatcherProvider);
        // Each check throws naming the parameter, so a wiring mistake is reported by name before
        // any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getMatches, "getMatches");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterMatchesByUnwantedSatellites, "filterMatchesByUnwantedSatellites");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveMatchToFavorites, "saveMatchToFavorites");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteFavoriteMatches, "deleteFavoriteMatches");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveTeamToFavorites, "saveTeamToFavorites");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteFavoriteTeams, "deleteFavoriteTeams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleNotification, "scheduleNotification");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getMatchListItems, "getMatchListItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFavoriteTeamIds, "getFavoriteTeamIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        this.getMatches = getMatches;
        this.filterMatchesByUnwantedSatellites = filterMatchesByUnwantedSatellites;
        this.saveMatchToFavorites = saveMatchToFavorites;
        this.deleteFavoriteMatches = deleteFavoriteMatches;
        this.saveTeamToFavorites = saveTeamToFavorites;
        this.deleteFavoriteTeams = deleteFavoriteTeams;
        this.scheduleNotification = scheduleNotification;
        this.getMatchListItems = getMatchListItems;
        this.getFavoriteTeamIds = getFavoriteTeamIds;
        this.analyticsLogger = analyticsLogger;
        // Separate providers, each creating a new MutableLiveData, so matches state and filter state never
        // share one instance.
        this.matchesState = kotlin.LazyKt.lazy(MatchesStateProvider.instance);
        this.filterState = kotlin.LazyKt.lazy(FilterStateProvider.instance);
    }

    /**
     * Lazy's default mode is synchronized, so the first call from any thread creates the LiveData
     * once; it holds no value until something sets it, and until then getValue returns null.
     */
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.zendefen.domain.feature.today.MatchListItem>> getMatchesState() {
        return (androidx.lifecycle.MutableLiveData) this.matchesState.getValue();
    }

    /**
     * Starts without a value as well, so observers get nothing until a flag is set.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> getFilterState() {
        return (androidx.lifecycle.MutableLiveData) this.filterState.getValue();
    }
}
