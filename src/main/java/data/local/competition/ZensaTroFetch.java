package data.local.competition;

import com.zendefen.data.model.local.LocalCompetition;
import com.zendefen.data.model.local.LocalCompetitionKt;
import com.zendefen.domain.shared.Result;

import java.util.ArrayList;

import jg.a0_2;

import zf.p_2;

/**
 * Suspend block behind getZensaTro; it loads every stored row and converts each one to
 * a Competition.
 */
@vf.e_2(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$getZensaTro$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ZensaTroFetch extends vf.g_2 implements p_2 {
    public final LocalCompetitionRepositoryImpl repository;

    public ZensaTroFetch(LocalCompetitionRepositoryImpl competitionRepositoryImpl, tf.d_2<? super ZensaTroFetch> continuation) {
        super(2, (tf.d_2) continuation);
        this.repository = competitionRepositoryImpl;
    }

    @Override
    public final tf.d_2<pf.i_2> create(Object obj, tf.d_2<?> continuation) {
        // create passes on the repository reference, so every run uses the same database,
        // preferences and formatter.
        return (tf.d_2<pf.i_2>) (tf.d_2) new ZensaTroFetch(this.repository, (tf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ZensaTroFetch) (Object) create((a0_2) coroutineScope, (tf.d_2) continuation)).invokeSuspend(pf.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        v8.a_2.I($result);
        LocalCompetitionRepositoryImpl this$0 = this.repository;
        Result result;
        try {
            // getAll returns all rows in LocalCompetition, and the output keeps their cursor
            // order.
            Iterable competitionDb = this$0.database.getCompetitionDao().getAll();
            ArrayList competitions = new ArrayList<>(qf.i_2.B(competitionDb, 10));
            for (LocalCompetition competition : (Iterable<LocalCompetition>) competitionDb) {
                // getGeoData is called once per row, not once per fetch.
                competitions.add(LocalCompetitionKt.toCompetition(competition, this$0.countryPickerManager.getGeoData(), this$0.timeFormatter));
            }
            result = new Result.Value<>(competitions);
        } catch (Exception e) {
            result = new Result.Error<>(e);
        }
        return result;
    }
}
