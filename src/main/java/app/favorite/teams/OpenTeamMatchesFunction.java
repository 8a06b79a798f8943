/*
 * Function reference bound to a FavoriteTeamsFragment that, given a Team, navigates to the
 * team-matches destination with the team under the "team" key and then logs a favorites-teams
 * click.
 */
package app.favorite.teams;

import android.os.Bundle;
import android.os.Parcelable;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Team;

import java.io.Serializable;

public final class OpenTeamMatchesFunction extends FunctionReferenceImpl implements Function1 {
	public OpenTeamMatchesFunction(Object receiver) {
		super(1, receiver, FavoriteTeamsFragment.class, "openTeamMatches", "openTeamMatches(Lcom/zendefen/domain/feature/today/Team;)V", 0);
	}

	@Override
	public final Object invoke(Object obj) {
		Team team = (Team) obj;
		Intrinsics.checkNotNullParameter(team, "p0");
		FavoriteTeamsFragment favoriteTeamsFragment = (FavoriteTeamsFragment) this.receiver;
		// The getClass call only forces a null check on the receiver before navigation.
		favoriteTeamsFragment.getClass();
		NavController navController = NavHostFragment.findNavController(favoriteTeamsFragment);
		Bundle bundle = new Bundle();
		// Team is stored as Parcelable if it implements that, else as Serializable; if it is
		// neither, the bundle is sent without the team.
		if (Parcelable.class.isAssignableFrom(Team.class)) {
			bundle.putParcelable("team", team);
		} else if (Serializable.class.isAssignableFrom(Team.class)) {
			bundle.putSerializable("team", (Serializable) (Object) team);
		}
		navController.navigate(R.id.goToTeamMatchesFragment, bundle, null);
		AnalyticsLogger analyticsLogger = favoriteTeamsFragment.analyticsLogger;
		// Navigation has already happened by now, so an unset analyticsLogger throws
		// UninitializedPropertyAccessException after the screen change.
		if (analyticsLogger != null) {
			analyticsLogger.logEvent(new AnalyticsEvent.FavoritesTeamsClick(), null);
			return Unit.INSTANCE;
		}
		Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
		throw null;
	}
}
