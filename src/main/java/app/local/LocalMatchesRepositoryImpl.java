package app.local;

import androidx.lifecycle.LiveData;

import app.preferences.GeoDataPreference;
import app.preferences.MatchRepository;

import com.zendefen.data.model.local.LocalMatch;
import com.zendefen.data.model.local.LocalMatchKt;
import com.zendefen.data.service.local.AppDatabase;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.shared.Result;

import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;

import java.util.ArrayList;
import java.util.List;

import jg.a0_2;
import jg.l0_2;

/**
 * Favourite matches live in the app database. Reads turn each stored row into a domain Match,
 * using the current geo data and the formatter.
 */
public final class LocalMatchesRepositoryImpl implements MatchRepository {
    public final DispatcherProvider dispatcherProvider;
    public final AppDatabase database;
    public final GeoDataPreference countryPickerManager;
    public final LocalizedFormatter timeFormatter;

    public LocalMatchesRepositoryImpl(
        DispatcherProvider dispatcherProvider,
        AppDatabase database,
        GeoDataPreference countryPickerManager,
        LocalizedFormatter timeFormatter
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.database = database;
        this.countryPickerManager = countryPickerManager;
        this.timeFormatter = timeFormatter;
    }

    // Each database call runs on the IO dispatcher (l0_2.b); failures come back as Result.Error.
    @Override
    public final Object getNumberOfFavoriteMatches(tf.d_2<? super Result<? extends Exception, ? extends LiveData<Integer>>> continuation) {
        // Each operation is a local block class. Calling create makes a fresh instance for each
        // run, so nothing carries over between calls.
        final class GetNumberOfFavoriteMatches extends vf.g_2 implements zf.p_2 {
            public GetNumberOfFavoriteMatches(tf.d_2<? super GetNumberOfFavoriteMatches> completion) {
                super(2, (tf.d_2) completion);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object value, tf.d_2<?> completion) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new GetNumberOfFavoriteMatches((tf.d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((GetNumberOfFavoriteMatches) (Object) create((a0_2) scope, (tf.d_2) completion)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                v8.a_2.I(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Result result;
                try {
                    // The DAO's result goes back as the LiveData the signature promises. The count
                    // is not read here, so callers see later changes by observing it.
                    p1.x_2 favoriteCount = repository.database.matchDao().getFavoriteMatchCount();
                    result = new Result.Value<>(favoriteCount);
                } catch (Exception exception) {
                    // Database exceptions become Result.Error, so callers must check the result
                    // rather than catch.
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        return v8.a_2.J(l0_2.b, new GetNumberOfFavoriteMatches(null), continuation);
    }

    @Override
    public final Object deleteAllFavoriteMatches(tf.d_2<? super pf.i_2> continuation) {
        final class DeleteAllFavoriteMatches extends vf.g_2 implements zf.p_2 {
            public DeleteAllFavoriteMatches(tf.d_2<? super DeleteAllFavoriteMatches> completion) {
                super(2, (tf.d_2) completion);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object value, tf.d_2<?> completion) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new DeleteAllFavoriteMatches((tf.d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DeleteAllFavoriteMatches) (Object) create((a0_2) scope, (tf.d_2) completion)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                v8.a_2.I(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Result result;
                try {
                    repository.database.matchDao().deleteAllFavoriteMatches();
                    pf.i_2 unit = pf.i_2.a;
                    result = new Result.Value<>(unit);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        // The Result built inside the block, including an error, is not passed on. The caller gets
        // either the suspension marker or unit.
        Object outcome = v8.a_2.J(l0_2.b, new DeleteAllFavoriteMatches(null), continuation);
        if (outcome == uf.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return pf.i_2.a;
    }

    @Override
    public final Object getFavoriteMatches(tf.d_2<? super Result<? extends Exception, ? extends List<Match>>> continuation) {
        final class GetFavoriteMatches extends vf.g_2 implements zf.p_2 {
            public GetFavoriteMatches(tf.d_2<? super GetFavoriteMatches> completion) {
                super(2, (tf.d_2) completion);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object value, tf.d_2<?> completion) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new GetFavoriteMatches((tf.d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((GetFavoriteMatches) (Object) create((a0_2) scope, (tf.d_2) completion)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                v8.a_2.I(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Result result;
                try {
                    // A failure while reading or converting any row makes the whole call a
                    // Result.Error. No partial list is returned.
                    Iterable iterable = repository.database.matchDao().getFavoriteMatches();
                    ArrayList list = new ArrayList<>(qf.i_2.B(iterable, 10));
                    for (LocalMatch match : (Iterable<LocalMatch>) iterable) {
                        // Geo data is fetched again for every row, so each match uses whatever it
                        // returns at the moment that row is converted.
                        list.add(LocalMatchKt.toMatch(match, repository.countryPickerManager.getGeoData(), repository.timeFormatter));
                    }
                    result = new Result.Value<>(list);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        return v8.a_2.J(l0_2.b, new GetFavoriteMatches(null), continuation);
    }

    @Override
    public final Object getFavoriteMatchesIds(tf.d_2<? super Result<? extends Exception, ? extends List<String>>> continuation) {
        final class GetFavoriteMatchesIds extends vf.g_2 implements zf.p_2 {
            public GetFavoriteMatchesIds(tf.d_2<? super GetFavoriteMatchesIds> completion) {
                super(2, (tf.d_2) completion);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object value, tf.d_2<?> completion) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new GetFavoriteMatchesIds((tf.d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((GetFavoriteMatchesIds) (Object) create((a0_2) scope, (tf.d_2) completion)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                v8.a_2.I(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Result result;
                try {
                    ArrayList list = repository.database.matchDao().getFavoriteMatchIds();
                    result = new Result.Value<>(list);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        return v8.a_2.J(l0_2.b, new GetFavoriteMatchesIds(null), continuation);
    }

    @Override
    public final Object saveFavoriteMatch(final Match favoriteMatch, tf.d_2<? super pf.i_2> continuation) {
        final class SaveFavoriteMatch extends vf.g_2 implements zf.p_2 {
            public SaveFavoriteMatch(tf.d_2<? super SaveFavoriteMatch> completion) {
                super(2, (tf.d_2) completion);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object value, tf.d_2<?> completion) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new SaveFavoriteMatch((tf.d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((SaveFavoriteMatch) (Object) create((a0_2) scope, (tf.d_2) completion)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                v8.a_2.I(value);
                // Unlike the other operations there is no catch here, so an insert exception
                // reaches the caller instead of becoming a Result.Error.
                LocalMatchesRepositoryImpl.this.database.matchDao().insertMatch(LocalMatchKt.toLocalMatch(favoriteMatch));
                return pf.i_2.a;
            }
        }
        // As with the deletes, only the suspension marker or unit is returned to the caller.
        Object outcome = v8.a_2.J(l0_2.b, new SaveFavoriteMatch(null), continuation);
        if (outcome == uf.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return pf.i_2.a;
    }

    @Override
    public final Object deleteFavoriteMatch(final Match favoriteMatch, tf.d_2<? super pf.i_2> continuation) {
        final class DeleteFavoriteMatch extends vf.g_2 implements zf.p_2 {
            public DeleteFavoriteMatch(tf.d_2<? super DeleteFavoriteMatch> completion) {
                super(2, (tf.d_2) completion);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object value, tf.d_2<?> completion) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new DeleteFavoriteMatch((tf.d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((DeleteFavoriteMatch) (Object) create((a0_2) scope, (tf.d_2) completion)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                v8.a_2.I(value);
                LocalMatchesRepositoryImpl repository = LocalMatchesRepositoryImpl.this;
                Match match = favoriteMatch;
                Result result;
                try {
                    // The domain match is converted first, so a conversion failure is caught the
                    // same way as a database failure.
                    repository.database.matchDao().deleteMatch(LocalMatchKt.toLocalMatch(match));
                    pf.i_2 unit = pf.i_2.a;
                    result = new Result.Value<>(unit);
                } catch (Exception exception) {
                    result = new Result.Error<>(exception);
                }
                return result;
            }
        }
        Object outcome = v8.a_2.J(l0_2.b, new DeleteFavoriteMatch(null), continuation);
        if (outcome == uf.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return pf.i_2.a;
    }

    @Override
    public final Object filterMatches(String firstText, List firstList, List secondList, String secondText, tf.d_2 continuation) {
        throw new pf.e_2("An operation is not implemented: not implemented");
    }

    @Override
    public final Object sortMatches(String firstText, List firstList, List secondList, String secondText, tf.d_2 continuation) {
        throw new pf.e_2("An operation is not implemented: not implemented");
    }

    @Override
    public final Object searchMatches(List matches, String query, List availableSports, List trendingLeagues, tf.d_2 continuation) {
        throw new pf.e_2("An operation is not implemented: not implemented");
    }
}
