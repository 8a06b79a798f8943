package app.presentation.league;

import android.view.View;

import com.zendefen.domain.model.Competition;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionClickListener
  implements View.OnClickListener
{
  public final CompetitionListAdapter.CompetitionViewHolder holder;
  public final CompetitionListAdapter adapter;
  public final Competition competition;

  public CompetitionClickListener(CompetitionListAdapter.CompetitionViewHolder holder, CompetitionListAdapter adapter, Competition competition) {
    this.holder = holder;
    this.adapter = adapter;
    this.competition = competition;
  }

  @Override
  public final void onClick(View view) {
    CompetitionListAdapter.CompetitionViewHolder holder = this.holder;
    Intrinsics.checkNotNullParameter(holder, "$holder");
    CompetitionListAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    // The listener removes itself before forwarding. Further taps on this box do nothing until the
    // row is bound again and onBindViewHolder sets a new listener.
    holder.leagueBox.setOnClickListener(null);
    Competition competition = this.competition;
    Intrinsics.checkNotNullExpressionValue(competition, "competition");
    adapter.onCompetitionClick.invoke(competition);
  }
}
