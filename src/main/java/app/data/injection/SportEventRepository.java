/*
 * Implements MatchRepository for matches fetched over RestApi. The three match-loading methods
 * each run a dedicated coroutine object on the IO dispatcher and give it this repository, so it
 * can use restApi, countryPicker and timeFormatter. The favorite-match methods keep nothing: reads
 * report failure, and saves and deletes do nothing. All four collaborators are fixed at
 * construction and shared by every call.
 */
package app.data.injection;

import androidx.lifecycle.LiveData;

import app.preferences.GeoDataPreference;
import app.preferences.MatchRepository;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.shared.Result;
import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class SportEventRepository implements MatchRepository {
    public final DispatcherProvider dispatcherProvider;
    public final RestApi restApi;
    public final GeoDataPreference countryPicker;
    public final LocalizedFormatter timeFormatter;

    public SportEventRepository(DispatcherProvider dispatcherProvider, RestApi restApi, GeoDataPreference countryPicker, LocalizedFormatter timeFormatter) {
        // Each null check uses the label given, which differs from the field name for restApi and
        // countryPicker.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(restApi, "restApiInterface");
        Intrinsics.checkNotNullParameter(countryPicker, "countryPickerManager");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        this.dispatcherProvider = dispatcherProvider;
        this.restApi = restApi;
        this.countryPicker = countryPicker;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public final Object getMatchesForTeams(String date, List ids, List filterIds, String timeZone, Continuation continuation) {
        // LoadMatchesCoroutine takes timeZone before date, unlike this method's own order; since
        // both are strings, swapping them would still compile.
        return BuildersKt.withContext(this.dispatcherProvider.getIo(), new LoadMatchesCoroutine(this, timeZone, date, ids, filterIds, null), continuation);
    }

    @Override
    public final Object getNumberOfFavoriteMatches(Continuation<? super Result<? extends Exception, ? extends LiveData<Integer>>> continuation) {
        // Always returns a failure result.
        try {
            throw new Exception();
        } catch (Exception exception) {
            // The Error wraps a plain Exception with no message, so callers get no cause text to
            // show.
            return new Result.Error<>(exception);
        }
    }

    @Override
    public final Object deleteAllFavoriteMatches(Continuation<? super Unit> continuation) {
        // Nothing is stored; returning Unit completes the call at once without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final Object getFavoriteMatches(Continuation<? super Result<? extends Exception, ? extends List<Match>>> continuation) {
        // Always returns a failure result.
        try {
            throw new Exception();
        } catch (Exception exception) {
            return new Result.Error<>(exception);
        }
    }

    @Override
    public final Object getFavoriteMatchesIds(Continuation<? super Result<? extends Exception, ? extends List<String>>> continuation) {
        // Always returns a failure result.
        try {
            throw new Exception();
        } catch (Exception exception) {
            return new Result.Error<>(exception);
        }
    }

    @Override
    public final Object saveFavoriteMatch(Match match, Continuation<? super Unit> continuation) {
        // Saving stores nothing, so getFavoriteMatches still fails afterwards.
        return Unit.INSTANCE;
    }

    @Override
    public final Object getTorviTia(String date, List ids, List filterIds, String timeZone, Continuation continuation) {
        // This uses the same IO dispatch as getMatchesForTeams, and FetchMatchesCoroutine also takes
        // timeZone first.
        return BuildersKt.withContext(this.dispatcherProvider.getIo(), new FetchMatchesCoroutine(this, timeZone, date, ids, filterIds, null), continuation);
    }

    @Override
    public final Object deleteFavoriteMatch(Match match, Continuation<? super Unit> continuation) {
        // Deleting also stores nothing and returns Unit at once.
        return Unit.INSTANCE;
    }

    @Override
    public final Object getMatchesByCategory(List ids, String date, List filterIds, List extraIds, Continuation continuation) {
        // GetMatchesCoroutine takes yet another order: the id list first, then this repository,
        // then date, filterIds and extraIds.
        return BuildersKt.withContext(this.dispatcherProvider.getIo(), new GetMatchesCoroutine(ids, this, date, filterIds, extraIds, null), continuation);
    }
}
