package data.local.competition;

import androidx.lifecycle.LiveData;

import com.zendefen.data.model.local.LocalCompetitionKt;
import com.zendefen.data.service.local.AppDatabase;
import com.zendefen.domain.model.Competition;
import com.zendefen.domain.shared.Result;

import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;

import java.util.ArrayList;
import java.util.List;

import jg.a0_2;
import jg.l0_2;

import p1.x_2;

import app.preferences.CompetitionRepository;
import app.preferences.GeoDataPreference;

import zf.p_2;

public final class LocalCompetitionRepositoryImpl implements CompetitionRepository {
    public final DispatcherProvider dispatcherProvider;
    public final AppDatabase database;

    public LocalCompetitionRepositoryImpl(DispatcherProvider dispatcherProvider, AppDatabase database, GeoDataPreference countryPickerManager, LocalizedFormatter timeFormatter) {
        // Each dependency is checked by parameter name before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryPickerManager, "countryPickerManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        this.dispatcherProvider = dispatcherProvider;
        this.database = database;
        this.countryPickerManager = countryPickerManager;
        this.timeFormatter = timeFormatter;
    }

    public final GeoDataPreference countryPickerManager;
    public final LocalizedFormatter timeFormatter;

    @Override // app.preferences.CompetitionRepository
    public Object getZensaTro(tf.d_2<? super Result<? extends Exception, ? extends List<Competition>>> $completion) {
        // ZensaTroFetch does the work and turns DAO or conversion failures into
        // Result.Error instead of throwing.
        return v8.a_2.J(l0_2.b,
                new ZensaTroFetch(this, null), $completion);
    }

    @Override // app.preferences.CompetitionRepository
    public Object getNumberOfFavoriteCompetitions(tf.d_2<? super Result<? extends Exception, ? extends LiveData<Integer>>> $completion) {
        // Catches any Exception from the DAO call and returns it as Result.Error.
        @vf.e_2(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$getNumberOfFavoriteCompetitions$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class FavCountFetch extends vf.g_2 implements p_2 {
            public FavCountFetch(tf.d_2<? super FavCountFetch> continuation) {
                super(2, (tf.d_2) continuation);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object obj, tf.d_2<?> continuation) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new FavCountFetch((tf.d_2) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                // invoke builds a fresh instance for each call, then runs its body with pf.i_2.a
                // as the input value.
                return ((FavCountFetch) (Object) create((a0_2) obj, (tf.d_2) continuation)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                v8.a_2.I($result);
                LocalCompetitionRepositoryImpl this$0 = LocalCompetitionRepositoryImpl.this;
                Result result;
                try {
                    // No count is read in this block. The DAO hands back an object built around a
                    // CountQueryCallable.
                    x_2 favoriteCount = this$0.database.getCompetitionDao().getFavoriteCount();
                    result = new Result.Value<>(favoriteCount);
                } catch (Exception e) {
                    result = new Result.Error<>(e);
                }
                return result;
            }
        }
        // The Result from the block is returned as is, unlike in the save and delete methods.
        return v8.a_2.J(l0_2.b,
                new FavCountFetch(null), $completion);
    }

    @Override // app.preferences.CompetitionRepository
    public Object saveZensaTro(Competition competition, tf.d_2<? super pf.i_2> $completion) {
        @vf.e_2(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$saveZensaTro$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class SaveToFavs extends vf.g_2 implements p_2 {
            public SaveToFavs(tf.d_2<? super SaveToFavs> continuation) {
                super(2, (tf.d_2) continuation);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object obj, tf.d_2<?> continuation) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new SaveToFavs((tf.d_2) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((SaveToFavs) (Object) create((a0_2) obj, (tf.d_2) continuation)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                v8.a_2.I($result);
                // There is no try here, so a failure in insert or in toLocalCompetition reaches
                // the caller as an exception rather than as a Result.
                LocalCompetitionRepositoryImpl.this.database.getCompetitionDao().insert(LocalCompetitionKt.toLocalCompetition(competition));
                return pf.i_2.a;
            }
        }
        Object result = v8.a_2.J(l0_2.b,
                new SaveToFavs(null), $completion);
        // The suspension marker is passed through. Any completed outcome is reported as pf.i_2.a.
        return result == uf.a_2.COROUTINE_SUSPENDED ? result : pf.i_2.a;
    }

    @Override // app.preferences.CompetitionRepository
    public Object deleteZensaTro(Competition competition, tf.d_2<? super pf.i_2> $completion) {
        @vf.e_2(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$deleteZensaTro$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class RemoveFromFav extends vf.g_2 implements p_2 {
            public RemoveFromFav(tf.d_2<? super RemoveFromFav> continuation) {
                super(2, (tf.d_2) continuation);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object obj, tf.d_2<?> continuation) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new RemoveFromFav((tf.d_2) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((RemoveFromFav) (Object) create((a0_2) obj, (tf.d_2) continuation)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                v8.a_2.I($result);
                LocalCompetitionRepositoryImpl this$0 = LocalCompetitionRepositoryImpl.this;
                Result result;
                try {
                    // The delete statement binds only the id, so the converted entity only needs
                    // the matching id.
                    this$0.database.getCompetitionDao().delete(LocalCompetitionKt.toLocalCompetition(competition));
                    result = new Result.Value<>(pf.i_2.a);
                } catch (Exception e) {
                    result = new Result.Error<>(e);
                }
                return result;
            }
        }
        // The Result built by the block is not handed to the caller.
        Object result = v8.a_2.J(l0_2.b, new RemoveFromFav(null),
                $completion);
        return result == uf.a_2.COROUTINE_SUSPENDED ? result : pf.i_2.a;
    }

    @Override // app.preferences.CompetitionRepository
    public Object getZensaTroIds(tf.d_2<? super Result<? extends Exception, ? extends List<String>>> $completion) {
        @vf.e_2(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$getZensaTroIds$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class FavCompIds extends vf.g_2 implements p_2 {
            public FavCompIds(tf.d_2<? super FavCompIds> continuation) {
                super(2, (tf.d_2) continuation);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object obj, tf.d_2<?> continuation) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new FavCompIds((tf.d_2) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((FavCompIds) (Object) create((a0_2) obj, (tf.d_2) continuation)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                v8.a_2.I($result);
                LocalCompetitionRepositoryImpl this$0 = LocalCompetitionRepositoryImpl.this;
                Result result;
                try {
                    // These are the ids of every stored row, in cursor order; null ids appear as
                    // null entries.
                    ArrayList ids = this$0.database.getCompetitionDao().getAllIds();
                    result = new Result.Value<>(ids);
                } catch (Exception e) {
                    result = new Result.Error<>(e);
                }
                return result;
            }
        }
        return v8.a_2.J(l0_2.b, new FavCompIds(null),
                $completion);
    }

    @Override // app.preferences.CompetitionRepository
    public Object deleteAllFavoriteCompetitions(tf.d_2<? super pf.i_2> $completion) {
        @vf.e_2(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$deleteAllFavoriteCompetitions$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class DeleteAllCountUse extends vf.g_2 implements p_2 {
            public DeleteAllCountUse(tf.d_2<? super DeleteAllCountUse> continuation) {
                super(2, (tf.d_2) continuation);
            }

            @Override
            public final tf.d_2<pf.i_2> create(Object obj, tf.d_2<?> continuation) {
                return (tf.d_2<pf.i_2>) (tf.d_2) new DeleteAllCountUse((tf.d_2) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((DeleteAllCountUse) (Object) create((a0_2) obj, (tf.d_2) continuation)).invokeSuspend(pf.i_2.a);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                v8.a_2.I($result);
                LocalCompetitionRepositoryImpl this$0 = LocalCompetitionRepositoryImpl.this;
                Result result;
                try {
                    // Removes only rows whose isFavorite is 1; the Result records whether that
                    // threw.
                    this$0.database.getCompetitionDao().deleteFavorites();
                    result = new Result.Value<>(pf.i_2.a);
                } catch (Exception e) {
                    result = new Result.Error<>(e);
                }
                return result;
            }
        }
        // The Result built by the block is not handed to the caller.
        Object result = v8.a_2.J(l0_2.b,
                new DeleteAllCountUse(null), $completion);
        return result == uf.a_2.COROUTINE_SUSPENDED ? result : pf.i_2.a;
    }
}
