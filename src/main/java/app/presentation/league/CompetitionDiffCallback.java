/*
 * Drives ListAdapter's diffing for competition rows. Because row identity rests on the match lists
 * alone, a competition whose names change while its matches stay equal is rebound in place instead
 * of being removed and inserted.
 */
package app.presentation.league;

import androidx.recyclerview.widget.DiffUtil;

import com.zendefen.domain.model.Competition;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionDiffCallback
  extends DiffUtil.ItemCallback
{
  /**
   * areItemsTheSame compares only the two match lists, while areContentsTheSame compares whole competitions through their equals.
   */
  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    Competition oldCompetition = (Competition)oldItem, newCompetition = (Competition)newItem;
    return (Intrinsics.areEqual(oldCompetition.getMatches(), newCompetition.getMatches()));
  }

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    Competition obj1 = (Competition) oldItem;
    Competition obj2 = (Competition) newItem;

    return Intrinsics.areEqual(obj1, obj2);
  }
}
