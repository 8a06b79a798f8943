/*
 * Puts competitions into a new order. Competitions whose sport rank is above zero come first,
 * sorted by rank; those with rank zero or below follow, sorted by sport text. Within equal keys
 * the competition name decides. It has the same create-then-invokeSuspend suspend-lambda shape as
 * the item builder, its body runs to completion without suspending, and it only reads the input
 * list.
 */
package zensatro.domain;

import com.zendefen.domain.model.Competition;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.zendefen.domain.feature.favorites.zensaTro.GetZensaTro$sortCompetitionsBySportAndTitle$2", f = "GetZensaTro.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SortCompetitionsBySportAndTitle extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Competition>>, Object> {
    public final List<Competition> competitions;

    public SortCompetitionsBySportAndTitle(List<Competition> competitions, Continuation<? super SortCompetitionsBySportAndTitle> continuation) {
        super(2, (Continuation) continuation);
        this.competitions = competitions;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SortCompetitionsBySportAndTitle(this.competitions, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Competition>> continuation) {
        return ((SortCompetitionsBySportAndTitle) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable<Competition> competitionsToSort = (Iterable) this.competitions;
        ArrayList<Competition> rankedCompetitions = new ArrayList<>();
        ArrayList<Competition> unrankedCompetitions = new ArrayList<>();
        // A single pass splits the input and keeps input order. Because sortedWith is stable,
        // competitions with the same sport key and the same name keep their input order.
        for (Competition element : competitionsToSort) {
            // Zero and negative ranks both count as unranked. Example: sport rank 2 with name
            // "Cup", rank 1 with name "League", rank 0 with sport text "Tennis" and rank -1 with
            // sport text "Golf" come out as League, Cup, Golf, Tennis.
            if (element.getSport().getRank() > 0) {
                rankedCompetitions.add(element);
            } else {
                unrankedCompetitions.add(element);
            }
        }
        // Ranked sports come first, ordered by rank; the rest follow, ordered by sport text
        return CollectionsKt.plus(
                CollectionsKt.sortedWith(rankedCompetitions, ComparisonsKt.compareBy(
                        (Function1<Competition, Comparable<?>>) competition -> competition.getSport().getRank(),
                        (Function1<Competition, Comparable<?>>) competition -> competition.getCompetitionName())),
                CollectionsKt.sortedWith(unrankedCompetitions, ComparisonsKt.compareBy(
                        (Function1<Competition, Comparable<?>>) competition -> competition.getSport().getText(),
                        (Function1<Competition, Comparable<?>>) competition -> competition.getCompetitionName())));
    }

}
