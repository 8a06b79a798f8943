/*
 * Coroutine body that sorts a competition list in place, first by competition name and then by
 * tournament name when names tie. invoke builds a fresh copy through create and runs invokeSuspend
 * straight away, which finishes without suspending. The caller's own list object is reordered, so
 * it must be mutable.
 */
package app.league.sort;

import com.zendefen.domain.model.Competition;
import kotlin.comparisons.ComparisonsKt;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

@DebugMetadata(c="com.zendefen.domain.feature.league.GetMatchCompetitions$sortCompetitions$2", f="GetMatchCompetitions.kt", l={}, m="invokeSuspend")
public final class SortCompetitionsLambda
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final List<Competition> competitions;
  
  public SortCompetitionsLambda(List<Competition> competitions, Continuation<? super SortCompetitionsLambda> completion) {
    super(2, (Continuation) completion);
    this.competitions = competitions;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>)(Continuation)new SortCompetitionsLambda(this.competitions, (Continuation)completion);
  }
  
  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SortCompetitionsLambda)(Object)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure, before any sorting happens.
    ResultKt.throwOnFailure(result);
    // compareBy tries the selectors in order, so ("Cup", "B") sorts before ("Cup", "C"), and ("A",
    // "Z") sorts before ("B", "A").
    java.util.Comparator<Competition> comparator = ComparisonsKt.compareBy(CompetitionNameSelector.INSTANCE, TournamentNameSelector.INSTANCE);
    CollectionsKt.sortWith(this.competitions, comparator);
    return Unit.INSTANCE;
  }
}
