package app.matchdetails;

import androidx.lifecycle.u_2;

import ads.AdUnitManager;
import ads.GoogleAdLoader;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsLogger;
import app.domain.MatchMappingUseCase;
import app.domain.MatchStartTimerUseCase;
import app.favorites.BaseViewModel;
import app.favorites.usecase.AddFavoriteTeamUseCase;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.notifications.ScheduleNotificationUseCase;
import com.zendefen.domain.feature.today.Match;
import detail.DetailChannelMappingUseCase;
import domain.common.DispatcherProvider;
import domain.usecase.DeleteFavoriteMatchesUseCase;
import domain.usecase.SaveMatchToFavoritesUseCase;
import matchwinner.GetMatchWinnerQuestionState;
import odds.GetMainOddUseCase;
import pf.SynchronizedLazyImpl;
import youtube.YoutubeIdParser;

import java.util.ArrayList;

/**
 * Its live-data holders are lazies built by the MatchDetailsViewModel$...$2 lambdas, and each of
 * those returns a new empty u_2.
 */
public final class MatchDetailsViewModel extends BaseViewModel {
    public final DeleteFavoriteMatchesUseCase deleteFavoriteMatches;
    public final DeleteFavoriteTeamsUseCase deleteFavoriteTeams;
    public final DetailChannelMappingUseCase detailChannelMappingUseCase;
    public final GetMatchWinnerQuestionState getMatchWinnerQuestionState;
    public final MatchMappingUseCase matchMappingUseCase;
    public final MatchStartTimerUseCase matchStartTimerUseCase;
    /**
     * SynchronizedLazyImpl runs the initializer on the first getValue, not here, and returns that
     * same instance on every later call.
     */
    public final SynchronizedLazyImpl matchLiveData = new SynchronizedLazyImpl(MatchDetailsViewModel$matchLiveData$2.INSTANCE);
    public final AnalyticsLogger analyticsLogger;
    public final SynchronizedLazyImpl secondaryLiveData = new SynchronizedLazyImpl(MatchDetailsViewModel$secondaryLiveData$2.INSTANCE);
    public final SynchronizedLazyImpl tertiaryLiveData = new SynchronizedLazyImpl(MatchDetailsViewModel$tertiaryLiveData$2.INSTANCE);
    public final SynchronizedLazyImpl quaternaryLiveData = new SynchronizedLazyImpl(MatchDetailsViewModel$quaternaryLiveData$2.INSTANCE);
    public final SynchronizedLazyImpl quinaryLiveData = new SynchronizedLazyImpl(MatchDetailsViewModel$quinaryLiveData$2.INSTANCE);
    public final ArrayList<Integer> competitionIds = new ArrayList<>();
    public final SaveMatchToFavoritesUseCase saveMatchToFavorites;
    public final AddFavoriteTeamUseCase saveTeamToFavorites;
    public final ScheduleNotificationUseCase scheduleNotification;
    public final YoutubeIdParser youtubeIdParser;

    public MatchDetailsViewModel(DispatcherProvider dispatcherProvider, SaveMatchToFavoritesUseCase saveMatchToFavorites, AddFavoriteTeamUseCase saveTeamToFavorites, DeleteFavoriteMatchesUseCase deleteFavoriteMatches, DeleteFavoriteTeamsUseCase deleteFavoriteTeams, ScheduleNotificationUseCase scheduleNotification, MatchMappingUseCase matchMappingUseCase, DetailChannelMappingUseCase detailChannelMappingUseCase, AnalyticsLogger analyticsLogger, GetMainOddUseCase getMainOdd, GoogleAdLoader googleAdLoader, AdUnitManager adUnitManager, GetMatchWinnerQuestionState getMatchWinnerQuestionState, MatchStartTimerUseCase matchStartTimerUseCase, YoutubeIdParser youtubeIdParser) {
        // super receives dispatcherProvider before the null checks below, so a null reaches
        // BaseViewModel first.
        super(dispatcherProvider);
        // Every dependency must be non-null. A null throws here, before any dependency is stored.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(saveMatchToFavorites, "saveMatchToFavorites");
        Intrinsics.checkNotNullParameter(saveTeamToFavorites, "saveTeamToFavorites");
        Intrinsics.checkNotNullParameter(deleteFavoriteMatches, "deleteFavoriteMatches");
        Intrinsics.checkNotNullParameter(deleteFavoriteTeams, "deleteFavoriteTeams");
        Intrinsics.checkNotNullParameter(scheduleNotification, "scheduleNotification");
        Intrinsics.checkNotNullParameter(matchMappingUseCase, "matchMappingUseCase");
        Intrinsics.checkNotNullParameter(detailChannelMappingUseCase, "detailChannelMappingUseCase");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        Intrinsics.checkNotNullParameter(getMainOdd, "getMainOdd");
        Intrinsics.checkNotNullParameter(googleAdLoader, "googleAdLoader");
        Intrinsics.checkNotNullParameter(adUnitManager, "adUnitManager");
        Intrinsics.checkNotNullParameter(getMatchWinnerQuestionState, "getMatchWinnerQuestionState");
        Intrinsics.checkNotNullParameter(matchStartTimerUseCase, "matchStartTimerUseCase");
        Intrinsics.checkNotNullParameter(youtubeIdParser, "youtubeIdParser");
        this.saveMatchToFavorites = saveMatchToFavorites;
        this.saveTeamToFavorites = saveTeamToFavorites;
        this.deleteFavoriteMatches = deleteFavoriteMatches;
        this.deleteFavoriteTeams = deleteFavoriteTeams;
        this.scheduleNotification = scheduleNotification;
        this.matchMappingUseCase = matchMappingUseCase;
        this.detailChannelMappingUseCase = detailChannelMappingUseCase;
        this.analyticsLogger = analyticsLogger;
        this.getMatchWinnerQuestionState = getMatchWinnerQuestionState;
        this.matchStartTimerUseCase = matchStartTimerUseCase;
        this.youtubeIdParser = youtubeIdParser;
        new SynchronizedLazyImpl(MatchDetailsViewModel$discardedLiveData$2.INSTANCE);
        // The ids keep insertion order with 14 last, and they are not sorted. The list is public
        // and mutable.
        this.competitionIds.add(11);
        this.competitionIds.add(17);
        this.competitionIds.add(36);
        this.competitionIds.add(43);
        this.competitionIds.add(14);
    }

    /**
     * The cast holds because the initializer always returns a u_2. Every call returns the same
     * instance, so all observers share it.
     */
    public final u_2<Match> getMatchLiveData() {
        return (u_2) this.matchLiveData.getValue();
    }
}
