/*
 * Checked-change handler for team2's favorite switch. It writes the new checked state into the
 * match's team2, then launches ToggleFavoriteTeamBlock for that team in the
 * MatchDetailsViewModel's coroutine scope.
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

public final class Team2FavoriteListener implements CompoundButton.OnCheckedChangeListener {
public final MatchDetailsFragment fragment;
public final Match match;

public Team2FavoriteListener(Match var1, MatchDetailsFragment var2) {
   this.match = var1;
   this.fragment = var2;
}

/**
 * Same as the team1 listener, but for team2. The flag is set first so the launched toggle gets the
 * updated team, then haptic feedback plays.
 */
@Override
public final void onCheckedChanged(CompoundButton var1, boolean var2) {
   int var3 = MatchDetailsFragment.DEFAULT_FLAG;
   Match var5 = this.match;
   Intrinsics.checkNotNullParameter(var5, "$match");
   MatchDetailsFragment var4 = this.fragment;
   Intrinsics.checkNotNullParameter(var4, "this$0");
   // Mutates the held Match directly; the launched block receives the same Team instance.
   var5.getTeam2().setFavorite(var2);
   MatchDetailsViewModel var6 = var4.getMatchDetailsViewModel();
   Team var9 = var5.getTeam2();
   Intrinsics.checkNotNullParameter(var9, "team");
   // launch returns at once and the toggle runs later in the view model's scope, so the haptic
   // feedback below does not wait for it.
   BuildersKt.launch(var6, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleFavoriteTeamBlock(var9, var6).invoke(continuation));
   var1.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
   }
   }
