/*
 * Zero-argument factory that LeagueViewModel passes to lazy for its competitions holder, so the
 * MutableLiveData is built on the first getCompetitions call and reused afterwards.
 */
package app.presentation.league;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompetitionsLiveDataFactory
  extends Lambda
  implements Function0
{
  public static final CompetitionsLiveDataFactory INSTANCE = new CompetitionsLiveDataFactory();

  public CompetitionsLiveDataFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    // Each call creates a new MutableLiveData.
    return new MutableLiveData<>();
  }
}
