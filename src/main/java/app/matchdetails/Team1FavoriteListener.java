/*
 * Checked-change handler for team1's favorite switch on the match details screen. It records the
 * new state on the match's team1, then starts a coroutine in the fragment's MatchDetailsViewModel
 * that runs ToggleFavoriteTeamBlock for that team.
 */
package app.matchdetails;

import android.view.HapticFeedbackConstants;
import android.widget.CompoundButton;

import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.Team;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class Team1FavoriteListener implements CompoundButton.OnCheckedChangeListener {
   
   public final MatchDetailsFragment fragment;
   public final Match match;
   
   public Team1FavoriteListener(Match var1, MatchDetailsFragment var2) {
      this.match = var1;
      this.fragment = var2;
   }
   
   /**
    * Sets team1's favorite flag before launching the toggle, so the launched block receives the
    * team already carrying the new value. It then plays haptic feedback on the
    * switch.
    */
   @Override
   public final void onCheckedChanged(CompoundButton var1, boolean var2) {
      Match var5 = this.match;
      // Kotlin null checks on the captured match and fragment fail fast if either was null.
      Intrinsics.checkNotNullParameter(var5, "$match");
      MatchDetailsFragment var4 = this.fragment;
      Intrinsics.checkNotNullParameter(var4, "this$0");
      var5.getTeam1().setFavorite(var2);
      MatchDetailsViewModel var6 = var4.getMatchDetailsViewModel();
      Team var9 = var5.getTeam1();
      Intrinsics.checkNotNullParameter(var9, "team");
      // The view model serves as the coroutine scope, so the toggle runs in that scope's context
      // and is cancelled along with it. CoroutineStart.DEFAULT schedules the coroutine at once,
      // and the listener returns without waiting for it.
      BuildersKt.launch(var6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleFavoriteTeamBlock(var9, var6).invoke(continuation));
      var1.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
   }
}
