/*
 * Function reference bound to a LeagueCountFragment that opens the day route for a tapped
 * competition. It serves as the adapter's click callback. It builds LeagueToDayDirections from the
 * competition and navigates only while the current destination is leagueFragment.
 */
package app.presentation.league;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class OpenLeagueDetailsReference
  extends kotlin.jvm.internal.FunctionReferenceImpl
  implements Function1
{
  public OpenLeagueDetailsReference(Object receiver) {
    super(1, receiver, LeagueCountFragment.class, "openLeagueDetails", "openLeagueDetails(Lcom/zendefen/domain/model/Competition;)V", 0);
  }

  @Override
  public final Object invoke(Object o) {
    Competition p0 = (Competition)o;
    Intrinsics.checkNotNullParameter(p0, "p0");
    LeagueCountFragment fragment = (LeagueCountFragment)this.receiver;
    LeagueToDayDirections directions = new LeagueToDayDirections(p0);
    NavController navController = NavHostFragment.findNavController(fragment);
    NavDestination destination = navController.getCurrentDestination();
    boolean bool = false;
    if (destination != null) { int destinationId = destination.getId();
      if (destinationId == R.id.leagueFragment)
        bool = true;  }
    
    // Only navigates from leagueFragment, so a tap handled after leaving that destination does
    // nothing; a null current destination also does nothing.
    if (bool) {
      navController.navigate(directions);
    }
    return Unit.INSTANCE;
  }
}
