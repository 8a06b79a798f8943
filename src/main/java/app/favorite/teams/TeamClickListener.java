/*
 * Click listener bound to one team that hands that team, not anything from the clicked view, to
 * the adapter's onTeamSelected callback after null-checking both captured values.
 */
package app.favorite.teams;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.domain.feature.today.Team;

public final class TeamClickListener implements View.OnClickListener {
	public TeamClickListener(FavoriteItemsAdapter this$0, Team team) {
		adapter = this$0;
		this.team = team;
	}

	@Override
	public final void onClick(View view) {
		FavoriteItemsAdapter this$0 = adapter;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Team team = this.team;
		Intrinsics.checkNotNullParameter(team, "$team");
		this$0.onTeamSelected.invoke(team);
	}

	public final FavoriteItemsAdapter adapter;

	public final Team team;
}
