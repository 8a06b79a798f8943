/*
 * Single-argument function that maps a Competition to its competition name; SortCompetitionsLambda
 * uses its shared INSTANCE as the primary sort key. A null argument fails the not-null check.
 */
package app.league.sort;

import com.zendefen.domain.model.Competition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompetitionNameSelector
  extends Lambda
  implements Function1
{
  public static final CompetitionNameSelector INSTANCE = new CompetitionNameSelector();

  public CompetitionNameSelector() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    Competition it = (Competition) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getCompetitionName();
  }
}
