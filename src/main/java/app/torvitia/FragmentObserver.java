/*
 * One LiveData Observer class serves five screens, picked by the int type given at construction.
 * Type 0 handles TorviTiaFragment loading state, 1 MatchDetailsFragment match data, 2
 * DrawerFragment, 3 UpgradeToProFragment errors, and any other value TeamMatchesFragment's match
 * list. Each branch casts the target fragment and the emitted value (Boolean, Match, String, Pair
 * or List) to what it expects, so a type paired with the wrong fragment or value fails with
 * ClassCastException on the first change. The observer itself keeps no state between calls;
 * branches only update views, fragment fields or view models.
 */
package app.torvitia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchListItem;
import com.zendefen.domain.feature.today.Team;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;
import com.zendefen.presentation.shared.TextViewWithImages;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.matchdetails.Team1FavoriteListener;
import app.matchdetails.Team2FavoriteListener;
import app.ui.DrawerFragment;
import app.ui.SatellitesViewModel;

import presentation.upgradepro.UpgradeFragmentReloadAction;

import java.util.List;
import java.util.Locale;

public final class FragmentObserver implements Observer {
    /**
     * Selects the switch branch in onChanged; any value other than 0 to 3 reaches the
     * TeamMatchesFragment branch.
     */
    public final int type;
    /**
     * Fragment whose views the chosen branch updates; it must be of the concrete class that branch
     * casts to.
     */
    public final BaseDialogFragment target;

    public FragmentObserver(BaseDialogFragment baseDialogFragment, int i) {
        this.type = i;
        this.target = baseDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String string;
        int i = this.type;
        BaseDialogFragment baseDialogFragment = this.target;
        String str = null;
        switch (i) {
            case 0:
                TorviTiaFragment torviTiaFragment = (TorviTiaFragment) baseDialogFragment;
                Boolean bool = (Boolean) obj;
                // The target and the emitted value are checked for null so that a null fails here
                // rather than inside view code.
                Intrinsics.checkNotNullParameter(torviTiaFragment, "this$0");
                View cachedView = torviTiaFragment.getCachedView(R.id.noContentLayout);
                // The empty-state layout is hidden on every loading change, whether loading starts
                // or ends.
                cachedView.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean booleanValue = bool.booleanValue();
                // groupLoading follows the flag: it is visible while true and gone when false.
                View cachedView2 = torviTiaFragment.getCachedView(R.id.groupLoading);
                if (booleanValue) {
                    cachedView2.setVisibility(View.VISIBLE);
                    return;
                } else {
                    cachedView2.setVisibility(View.GONE);
                    return;
                }
            case 1:
                MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) baseDialogFragment;
                Match match = (Match) obj;
                Intrinsics.checkNotNullParameter(matchDetailsFragment, "this$0");
                Activity activity = matchDetailsFragment.getActivity();
                if (activity != null) {
                    // Tells the activity to rebuild its options menu for the newly emitted match.
                    activity.invalidateOptionsMenu();
                }
                // After this check, both toggle listeners are removed before setChecked, so that
                // syncing the toggles to the match does not fire the favorite listeners as if the
                // user had tapped. They are then attached again, bound to the new match.
                Intrinsics.checkNotNullExpressionValue(match, "match");
                ((ToggleButton) matchDetailsFragment.findCachedView(R.id.teamOneFavoriteToggle)).setOnCheckedChangeListener(null);
                ((ToggleButton) matchDetailsFragment.findCachedView(R.id.teamTwoFavoriteToggle)).setOnCheckedChangeListener(null);
                ((ToggleButton) matchDetailsFragment.findCachedView(R.id.teamOneFavoriteToggle)).setChecked(match.getTeam1().isFavorite());
                ((ToggleButton) matchDetailsFragment.findCachedView(R.id.teamTwoFavoriteToggle)).setChecked(match.getTeam2().isFavorite());
                ((ToggleButton) matchDetailsFragment.findCachedView(R.id.teamOneFavoriteToggle)).setOnCheckedChangeListener(new Team1FavoriteListener(match, matchDetailsFragment));
                ((ToggleButton) matchDetailsFragment.findCachedView(R.id.teamTwoFavoriteToggle)).setOnCheckedChangeListener(new Team2FavoriteListener(match, matchDetailsFragment));
                // The header title is the category text upper-cased with the default locale, a
                // dash, then the tournament text. For example, category "tennis" and tournament
                // "Open" give "TENNIS - Open".
                TextView textView = (TextView) matchDetailsFragment.findCachedView(R.id.details_header_title);
                String text = match.getCategory().getText();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String upperCase = text.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                textView.setText(upperCase + " - " + match.getTournament().getText());
                ((AppCompatTextView) matchDetailsFragment.findCachedView(R.id.tvTeamOne)).setText(match.getTeam1().getText());
                ((AppCompatTextView) matchDetailsFragment.findCachedView(R.id.tvTeamTwo)).setText(match.getTeam2().getText());
                ((AppCompatTextView) matchDetailsFragment.findCachedView(R.id.tvStartTime)).setText(match.getTime());
                TextView textView2 = (AppCompatTextView) matchDetailsFragment.findCachedView(R.id.tvStartDate);
                // Today's matches show the localized today string instead of their date.
                if (match.isTodayMatch()) {
                    string = matchDetailsFragment.getString(R.string.today);
                } else {
                    string = match.getDate();
                }
                textView2.setText(string);
                // The category id chooses the header icon: it is parsed as an int and its absolute
                // value becomes a drawable name, so id "-12" looks up drawable "_12". A
                // non-numeric id makes parseInt throw NumberFormatException.
                String id = match.getCategory().getId();
                Context context2 = matchDetailsFragment.getContext();
                // Without a context, resources stays null and so does num, and the icon is left
                // unchanged.
                Resources resources = null;
                if (context2 != null) {
                    resources = context2.getResources();
                }
                Integer num = null;
                if (resources != null) {
                    String str2 = "_" + Math.abs(Integer.parseInt(id));
                    Context context3 = matchDetailsFragment.getContext();
                    if (context3 != null) {
                        str = context3.getPackageName();
                    }
                    // getIdentifier returns 0 when no drawable of that name exists in the package.
                    num = Integer.valueOf(resources.getIdentifier(str2, "drawable", str));
                }
                // A zero identifier falls back to drawable _0; any other found id is shown as is.
                if (num != null && num.intValue() == 0) {
                    ((AppCompatImageView) matchDetailsFragment.findCachedView(R.id.details_header_icon)).setImageResource(R.drawable._0);
                    return;
                } else if (num != null) {
                    ((AppCompatImageView) matchDetailsFragment.findCachedView(R.id.details_header_icon)).setImageResource(num.intValue());
                    return;
                } else {
                    return;
                }
            case 2:
                DrawerFragment drawerFragment = (DrawerFragment) baseDialogFragment;
                // The emitted String is sent, together with the main view model's date, to
                // updateSatellites on the view model from getPriveRaViewModel.
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(drawerFragment, "this$0");
                SatellitesViewModel priveRaViewModel = drawerFragment.getPriveRaViewModel();
                FavoritesViewModel favoritesViewModel = drawerFragment.mainViewModel;
                if (favoritesViewModel != null) {
                    String date = favoritesViewModel.getDate();
                    Intrinsics.checkNotNullExpressionValue(str3, "it");
                    priveRaViewModel.updateSatellites(date, str3);
                    return;
                }
                // mainViewModel is late-initialized; reading it before it is assigned throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            case 3:
                UpgradeToProFragment upgradeToProFragment = (UpgradeToProFragment) baseDialogFragment;
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(upgradeToProFragment, "this$0");
                // Only a true value in pair2.getFirst() shows the error dialog, with UpgradeFragmentReloadAction
                // as its action. False does nothing.
                if (((Boolean) pair2.getFirst()).booleanValue()) {
                    // Title and message come from the error and try_later string resources; the
                    // second element of the pair is not read.
                    String string2 = upgradeToProFragment.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error)");
                    upgradeToProFragment.showAlertDialog(string2, upgradeToProFragment.getString(R.string.try_later), new UpgradeFragmentReloadAction(upgradeToProFragment));
                    return;
                }
                return;
            default:
                TeamMatchesFragment teamMatchesFragment = (TeamMatchesFragment) baseDialogFragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(teamMatchesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // A non-empty list is shown in the recycler; an empty one hides the list and shows
                // a message naming the team.
                if (!list.isEmpty()) {
                    Team team = teamMatchesFragment.team;
                    String str4 = "team";
                    if (team == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                        throw null;
                    } else if (Intrinsics.areEqual(team.getText(), "")) {
                        teamMatchesFragment.getTeamMatchesViewModel();
                        Team team2 = teamMatchesFragment.team;
                        if (team2 != null) {
                            // Take the full team from the first match that features it
                            Match firstMatch = ((MatchListItem) list.get(0)).getMatch();
                            // If team1's id differs, team2 is taken without comparing its id, so
                            // the first match has to involve this team.
                            teamMatchesFragment.team = Intrinsics.areEqual(firstMatch.getTeam1().getId(), team2.getId()) ? firstMatch.getTeam1() : firstMatch.getTeam2();
                            teamMatchesFragment.updateActionBarTitle();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                            throw null;
                        }
                    }
                    // The empty state is hidden and the list shown before submitList hands the new
                    // list to the adapter for diffing.
                    teamMatchesFragment.findCachedView(R.id.noContentLayout).setVisibility(View.GONE);
                    ((StatefulRecyclerView) teamMatchesFragment.findCachedView(R.id.teamMatchesRv)).setVisibility(View.VISIBLE);
                    ListAdapter listAdapter = teamMatchesFragment.teamMatchesAdapter;
                    String str5 = "teamMatchesAdapter";
                    if (listAdapter != null) {
                        listAdapter.submitList(list);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str5);
                        throw null;
                    }
                }
                ((StatefulRecyclerView) teamMatchesFragment.findCachedView(R.id.teamMatchesRv)).setVisibility(View.GONE);
                // The message formats the team text into no_team_matches_message; team must
                // already be set, or UninitializedPropertyAccessException is thrown.
                TextView textView3 = (TextViewWithImages) teamMatchesFragment.findCachedView(R.id.noContentTv);
                Object[] objArr = new Object[1];
                Team team3 = teamMatchesFragment.team;
                if (team3 != null) {
                    objArr[0] = team3.getText();
                    textView3.setText(teamMatchesFragment.getString(R.string.no_team_matches_message, objArr));
                    teamMatchesFragment.findCachedView(R.id.noContentLayout).setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("team");
                throw null;
        }
    }
}
