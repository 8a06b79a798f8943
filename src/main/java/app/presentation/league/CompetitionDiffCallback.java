package app.presentation.league;

import androidx.recyclerview.widget.q;

import com.zendefen.domain.model.Competition;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionDiffCallback
  extends q.d_2
{
  /**
   * a compares only the two match lists, while b compares whole competitions through their equals.
   */
  @Override
  public final boolean a(Object oldItem, Object newItem) {
    Competition oldCompetition = (Competition)oldItem, newCompetition = (Competition)newItem;
    return (Intrinsics.areEqual(oldCompetition.getMatches(), newCompetition.getMatches()));
  }

  @Override
  public final boolean b(Object oldItem, Object newItem) {
    Competition obj1 = (Competition) oldItem;
    Competition obj2 = (Competition) newItem;

    return Intrinsics.areEqual(obj1, obj2);
  }
}
