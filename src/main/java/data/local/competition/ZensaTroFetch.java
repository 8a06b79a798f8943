/*
 * Suspend block that getZensaTro runs on the IO dispatcher. It reads all LocalCompetition rows
 * through the DAO, maps each with toCompetition using the repository's geo data and formatter, and
 * wraps the list in Result.Value. An exception from the read or from converting any single row
 * abandons the whole list and yields Result.Error instead. The repository reference is carried
 * through create so the running copy sees the same database and dependencies.
 */
package data.local.competition;

import com.zendefen.data.model.local.LocalCompetition;
import com.zendefen.data.model.local.LocalCompetitionKt;
import com.zendefen.domain.shared.Result;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block behind getZensaTro; it loads every stored row and converts each one to
 * a Competition.
 */
@DebugMetadata(c = "com.zendefen.data.service.local.competition.LocalCompetitionRepositoryImpl$getZensaTro$2", f = "LocalCompetitionRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ZensaTroFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalCompetitionRepositoryImpl repository;

    public ZensaTroFetch(LocalCompetitionRepositoryImpl competitionRepositoryImpl, Continuation<? super ZensaTroFetch> continuation) {
        super(2, (Continuation) continuation);
        this.repository = competitionRepositoryImpl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the repository reference into the new instance; without it the running block
        // would have no database to query.
        return (Continuation<Unit>) (Continuation) new ZensaTroFetch(this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ZensaTroFetch) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        LocalCompetitionRepositoryImpl this$0 = this.repository;
        Result result;
        try {
            Iterable competitionDb = this$0.database.getCompetitionDao().getAll();
            // collectionSizeOrDefault uses the size when the source is a Collection and 10
            // otherwise; getAll returns an ArrayList, so the capacity equals the row count.
            ArrayList competitions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(competitionDb, 10));
            for (LocalCompetition competition : (Iterable<LocalCompetition>) competitionDb) {
                // getGeoData() is called for each row rather than once, so every conversion reads
                // the preference afresh.
                competitions.add(LocalCompetitionKt.toCompetition(competition, this$0.countryPickerManager.getGeoData(), this$0.timeFormatter));
            }
            result = new Result.Value<>(competitions);
        } catch (Exception e) {
            result = new Result.Error<>(e);
        }
        return result;
    }
}
