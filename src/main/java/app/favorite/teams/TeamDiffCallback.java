/*
 * DiffUtil callback for ListItem rows: two rows are the same item only when header id, header
 * title and item class match, with team rows further compared by favorite flag, id, sport, country
 * code and text; contents match when the ListItems are equal.
 */
package app.favorite.teams;

import androidx.recyclerview.widget.DiffUtil;

import ads.AdUiModel;
import kotlin.jvm.internal.Intrinsics;
import app.listitem.ListItem;

import com.zendefen.domain.feature.today.Team;

public final class TeamDiffCallback extends DiffUtil.ItemCallback {
	@Override
	public final boolean areContentsTheSame(Object obj, Object obj2) {
		return Intrinsics.areEqual((ListItem) obj, (ListItem) obj2);
	}

	@Override
	public final boolean areItemsTheSame(Object obj, Object obj2) {
		// Any mismatch in header or item class ends the check early, so a team and an ad in the
		// same header slot never match.
		if (!(((ListItem) obj).headerId == ((ListItem) obj2).headerId) || !Intrinsics.areEqual(
				((ListItem) obj).headerTitle,
				((ListItem) obj2).headerTitle
		) || !Intrinsics.areEqual(((ListItem) obj).item.getClass(), ((ListItem) obj2).item.getClass())) {
			return false;
		}

		final var oldItem = ((ListItem) obj).item;
		final var newItem = ((ListItem) obj2).item;
		if (!(oldItem instanceof Team) || !(newItem instanceof Team)) {
			if (!(oldItem instanceof AdUiModel) || !(newItem instanceof AdUiModel)) {
				// Items that are neither both teams nor both ads count as the same once header and
				// class match.
				return true;
			}

			final var adUiModel = (AdUiModel) oldItem;
			final var adUiModel1 = (AdUiModel) newItem;
			// Each comparison here is between two nulls, so any two ad items under matching
			// headers count as the same.
			return (
					(Intrinsics.areEqual((Object) null, (Object) null)) &&
							Intrinsics.areEqual((Object) null, (Object) null) &&
							Intrinsics.areEqual((Object) null, (Object) null) &&
							Intrinsics.areEqual((Object) null, (Object) null) &&
							Intrinsics.areEqual((Object) null, (Object) null)
			);
		}

		final var team = (Team) oldItem;
		final var team1 = (Team) newItem;
		return (
				team.isFavorite() == team1.isFavorite() &&
						Intrinsics.areEqual(team.getId(), team1.getId()) &&
						Intrinsics.areEqual(team.getSport(), team1.getSport()) &&
						Intrinsics.areEqual(team.getTeamCountryCode(), team1.getTeamCountryCode()) &&
						Intrinsics.areEqual(team.getText(), team1.getText())
		);
	}
}
