/*
 * Backing state and actions for the match details screen. Five lazily created MutableLiveData
 * holders carry a Match, a DetailsChannel list, and Object, Boolean and String values to
 * observers. Each public action launches a coroutine on the view model's own scope and hands the
 * work, with the injected use cases, to a dedicated continuation object. competitionIds is filled
 * with a fixed list in the constructor.
 */
package app.matchdetails;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import ads.AdUnitManager;
import ads.GoogleAdLoader;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsLogger;
import app.domain.MatchMappingUseCase;
import app.domain.MatchStartTimerUseCase;
import app.favorites.BaseViewModel;
import app.favorites.usecase.AddFavoriteTeamUseCase;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.notifications.FavoriteMatchHandler;
import com.zendefen.domain.feature.today.Channel;
import com.zendefen.domain.feature.today.Match;
import detail.DetailsChannel;
import detail.DispatcherHolder;
import domain.common.DispatcherProvider;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.RemoveFavoriteMatchUseCase;
import matchwinner.GetMatchWinnerQuestionState;
import odds.GetMainOddUseCase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import youtube.YoutubeIdParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Its live-data holders are lazies built by the MatchDetailsViewModel$...$2 lambdas, and each of
 * those returns a new empty MutableLiveData.
 */
public final class MatchDetailsViewModel extends BaseViewModel {
    public final RemoveFavoriteMatchUseCase deleteFavoriteMatches;
    public final DeleteFavoriteTeamsUseCase deleteFavoriteTeams;
    public final DispatcherHolder detailChannelMappingUseCase;
    public final GetMatchWinnerQuestionState getMatchWinnerQuestionState;
    public final MatchMappingUseCase matchMappingUseCase;
    public final MatchStartTimerUseCase matchStartTimerUseCase;
    /**
     * kotlin.LazyKt.lazy defaults to synchronized initialization. The holder is created once, on
     * the first getter call, even across threads, and is reused after that.
     */
    private final kotlin.Lazy matchLiveData = kotlin.LazyKt.lazy(MatchDetailsViewModel$matchLiveData$2.INSTANCE);
    public final AnalyticsLogger analyticsLogger;
    private final kotlin.Lazy secondaryLiveData = kotlin.LazyKt.lazy(MatchDetailsViewModel$secondaryLiveData$2.INSTANCE);
    private final kotlin.Lazy tertiaryLiveData = kotlin.LazyKt.lazy(MatchDetailsViewModel$tertiaryLiveData$2.INSTANCE);
    private final kotlin.Lazy quaternaryLiveData = kotlin.LazyKt.lazy(MatchDetailsViewModel$quaternaryLiveData$2.INSTANCE);
    private final kotlin.Lazy quinaryLiveData = kotlin.LazyKt.lazy(MatchDetailsViewModel$quinaryLiveData$2.INSTANCE);
    /**
     * Filled in the constructor with five ids in insertion order 11, 17, 36, 43, 14. The list is
     * public and mutable.
     */
    public final ArrayList<Integer> competitionIds = new ArrayList<>();
    public final AddFavoriteMatchUseCase saveMatchToFavorites;
    public final AddFavoriteTeamUseCase saveTeamToFavorites;
    public final FavoriteMatchHandler scheduleNotification;
    public final YoutubeIdParser youtubeIdParser;

    public MatchDetailsViewModel(DispatcherProvider dispatcherProvider, RemoveFavoriteMatchUseCase deleteFavoriteMatches, AddFavoriteTeamUseCase saveTeamToFavorites, AddFavoriteMatchUseCase saveMatchToFavorites, DeleteFavoriteTeamsUseCase deleteFavoriteTeams, FavoriteMatchHandler scheduleNotification, MatchMappingUseCase matchMappingUseCase, DispatcherHolder detailChannelMappingUseCase, AnalyticsLogger analyticsLogger, GetMainOddUseCase getMainOdd, GoogleAdLoader googleAdLoader, AdUnitManager adUnitManager, GetMatchWinnerQuestionState getMatchWinnerQuestionState, MatchStartTimerUseCase matchStartTimerUseCase, YoutubeIdParser youtubeIdParser) {
        super(dispatcherProvider);
        // Each check throws, naming the parameter, when given null, so a missing dependency fails
        // at construction rather than on first use.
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
        kotlin.LazyKt.lazy(MatchDetailsViewModel$discardedLiveData$2.INSTANCE);
        this.competitionIds.add(11);
        this.competitionIds.add(17);
        this.competitionIds.add(36);
        this.competitionIds.add(43);
        this.competitionIds.add(14);
    }

    /**
     * The cast holds because the initializer always returns a MutableLiveData. Every call returns the same
     * instance, so all observers share it.
     */
    public final MutableLiveData<Match> getMatchLiveData() {
        return (MutableLiveData) this.matchLiveData.getValue();
    }

    /**
     * Uses the same lazy pattern as getMatchLiveData. The generic type is not checked at runtime,
     * so it relies on callers posting List<DetailsChannel> values.
     */
    public final MutableLiveData<List<DetailsChannel>> getSecondaryLiveData() {
        return (MutableLiveData) this.secondaryLiveData.getValue();
    }

    /**
     * Typed as Object, so observers must cast whatever is posted.
     */
    public final MutableLiveData<Object> getTertiaryLiveData() {
        return (MutableLiveData) this.tertiaryLiveData.getValue();
    }

    /**
     * Each getter creates its holder on the first call, so a holder that is never read is never
     * allocated.
     */
    public final MutableLiveData<Boolean> getQuaternaryLiveData() {
        return (MutableLiveData) this.quaternaryLiveData.getValue();
    }

    /**
     * Holds String values. Like the others it starts with no value, so observers receive nothing
     * until one is set.
     */
    public final MutableLiveData<String> getQuinaryLiveData() {
        return (MutableLiveData) this.quinaryLiveData.getValue();
    }

    /** Re-marks the match's favourite flags and reloads its channels (ReMapMatchContinuation). */
    public final void reMapMatch() {
        // launch uses this view model as the CoroutineScope, so the job runs in the context
        // BaseViewModel supplies and ends when that scope is cancelled. The returned Job is
        // dropped, so this call cannot be cancelled on its own.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReMapMatchContinuation(this).invoke(continuation));
    }

    /** Wraps the channels for the list (detail.DispatcherHolder runs DetailChannelMappingCoroutine). */
    public final void loadChannels(List<Channel> channels) {
        // Returns at once. CoroutineStart.DEFAULT schedules the coroutine immediately on the
        // scope's dispatcher, and the channels are handed to LoadChannelsContinuation when it
        // runs.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadChannelsContinuation(this, channels).invoke(continuation));
    }

    public final void checkMatchWinnerQuestionState(int sportId) {
        // sportId is captured as an int, and the call is fire-and-forget like the other actions.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GetMatchWinnerQuestionStateContinuation(this, sportId).invoke(continuation));
    }

    public final void startCollecting(long rawTime) {
        // rawTime is passed unchanged to StartCollectingContinuation, and this method does no unit
        // conversion.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StartCollectingContinuation(this, rawTime).invoke(continuation));
    }

    public final void handleFavoriteMatch(Match match, Context context) {
        // Both match and context go to HandleFavoriteMatchContinuation along with this view model,
        // and the work runs after this method returns.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HandleFavoriteMatchContinuation(match, this, context).invoke(continuation));
    }
}
