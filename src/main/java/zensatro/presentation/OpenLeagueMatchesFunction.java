/*
 * Adapts the fragment's open-competition action to a one-argument Kotlin function. It navigates to
 * the competition's details route through the fragment's NavController, then records a
 * favorites-league click with the analytics logger.
 */
package zensatro.presentation;

import androidx.navigation.fragment.FragmentKt;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import com.zendefen.domain.model.Competition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import navigation.GoToCompetitionDetailsRoute;

public final class OpenLeagueMatchesFunction extends FunctionReference implements Function1 {
    public OpenLeagueMatchesFunction(Object obj) {
        super(1, obj, ZensaTroFragment.class, "openLeagueMatches", "openLeagueMatches(Lcom/zendefen/domain/model/Competition;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Competition competition = (Competition) obj;
        ZensaTroFragment zensaTroFragment = (ZensaTroFragment) this.receiver;
        GoToCompetitionDetailsRoute route = new GoToCompetitionDetailsRoute(competition);
        // findNavController throws IllegalStateException when no NavController can be found for
        // the fragment.
        FragmentKt.findNavController(zensaTroFragment).navigate(route);
        AnalyticsLogger analyticsLogger = zensaTroFragment.analyticsLogger;
        // Navigation happens before this check, so when no logger is set the screen still changes,
        // and UninitializedPropertyAccessException is then thrown to the caller.
        if (analyticsLogger != null) {
            analyticsLogger.logEvent(new AnalyticsEvent.FavoritesLeaguesClick(), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
            throw null;
        }
        return Unit.INSTANCE;
    }

}
