/*
 * Lets one Observer class serve five screens plus a plain callback. onChanged reads caseId, casts
 * target and the emitted value to the types that branch expects, and updates that fragment's views
 * or list adapter. The branches share no state beyond the two final fields, which are set once in
 * the constructor. A target or value of the wrong type for its caseId ends in a
 * ClassCastException. A fragment property that was never assigned ends in an
 * UninitializedPropertyAccessException rather than being skipped.
 */
package app.calendar.day;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchListItem;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;
import com.zendefen.presentation.features.favorite.FavoritesFragment;
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import com.zendefen.presentation.features.settings.geo_location_local.CountryPickerFragment;
import com.zendefen.presentation.shared.TextViewWithImages;
import com.google.android.material.tabs.TabLayout;

import app.favorite.matches.ListItemDiffCallback;
import app.favorites.ErrorFragment;
import app.matchdetails.GoToUrlReference;
import app.matchdetails.IsUrlValidReference;
import app.matchdetails.MatchChannelAdapter;
import app.matchdetails.MatchDetailsFragmentArgs;
import app.matchdetails.OpenInfoDialogReference;
import app.matchdetails.ScrollProgressListener;
import app.preferences.UnwantedSatellitesPreference;

import java.util.List;

/**
 * Observer shared by several screens; {@link #caseId} selects the handling for {@link #target}.
 */
public final class FragmentObserver implements Observer {
    /**
     * caseId picks the branch: 0 passes the value on to target's invoke, 1 is the favorites tab, 2 the
     * competition matches, 3 the match detail channels, 4 the country picker, and any other number
     * treats target as an ErrorFragment.
     */
    public final int caseId;
    /**
     * Holds the fragment or function for the whole life of the observer, so the target stays
     * reachable while the observer is registered.
     */
    public final Object target;

    public FragmentObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        Object target = this.target;
        // Every branch returns or throws, so no case falls through into the next.
        switch (caseId) {
            case 0:
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The value is forwarded exactly as emitted, including null.
                function.invoke(value);
                return;
            case 1:
                FavoritesFragment favoritesFragment = (FavoritesFragment) target;
                // A null emission passes the cast but fails the null check just before
                // configureTab.
                Integer num = (Integer) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                // Only the first tab, index 0, is updated. getTabAt returns null when the layout
                // has no tab at that index, and in that case the count is dropped.
                TabLayout.Tab tab = ((TabLayout) favoritesFragment.getCachedView(R.id.favorites_tab_layout)).getTabAt(0);
                if (tab != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "num");
                    favoritesFragment.configureTab(tab, num);
                    return;
                }
                return;
            case 2:
                TorviTiaFragment torviTiaFragment = (TorviTiaFragment) target;
                List<MatchListItem> list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torviTiaFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                // A non-empty list fills the list view. An empty one hides the list view and shows
                // the no-content message instead.
                if (!list.isEmpty()) {
                    Competition competition = torviTiaFragment.competition;
                    if (competition == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("competition");
                        throw null;
                    }
                    // A competition without a name is completed from the first match of the list
                    if (kotlin.jvm.internal.Intrinsics.areEqual(competition.getCompetitionName(), "")) {
                        torviTiaFragment.getViewModel();
                        Competition currentCompetition = torviTiaFragment.competition;
                        if (currentCompetition == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("competition");
                            throw null;
                        }
                        String competitionId = currentCompetition.getId();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(competitionId, "competitionId");
                        // The replacement keeps the id of the current competition and takes the
                        // rest from the first list item: category text, tournament text (null
                        // becomes an empty string), favorite flag and sport. Its match list is
                        // empty.
                        Match match = ((MatchListItem) kotlin.collections.CollectionsKt.first(list)).getMatch();
                        String country = match.getCategory().getText();
                        String text = match.getTournament().getText();
                        torviTiaFragment.competition = new Competition(competitionId, kotlin.collections.CollectionsKt.emptyList(), country, text == null ? "" : text, match.isFavorite(), match.getSport(), 0);
                        // Runs after the field is replaced, so the toolbar reads the completed
                        // competition.
                        torviTiaFragment.setupToolbarTitle();
                    }
                    // Hiding the no-content layout here undoes an earlier empty emission before
                    // the list is shown again.
                    torviTiaFragment.findCachedView(R.id.noContentLayout).setVisibility(View.GONE);
                    ((StatefulRecyclerView) torviTiaFragment.findCachedView(R.id.torviTiaRv)).setVisibility(View.VISIBLE);
                    ListAdapter torviTiaAdapter = torviTiaFragment.torviTiaAdapter;
                    if (torviTiaAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("torviTiaAdapter");
                        throw null;
                    }
                    // ListAdapter compares the new list with the previous one through its item
                    // callback, so repeated emissions only update the rows that differ.
                    torviTiaAdapter.submitList(list);
                    return;
                }
                ((StatefulRecyclerView) torviTiaFragment.findCachedView(R.id.torviTiaRv)).setVisibility(View.GONE);
                // The message is formatted with the competition's tournament name. It is read
                // after a null check, so an unset competition throws instead of showing a blank
                // name.
                TextViewWithImages textViewWithImages = (TextViewWithImages) torviTiaFragment.findCachedView(R.id.noContentTv);
                Competition shownCompetition = torviTiaFragment.competition;
                if (shownCompetition != null) {
                    textViewWithImages.setText(torviTiaFragment.getString(R.string.no_team_matches_message, shownCompetition.getTournamentName()));
                    torviTiaFragment.findCachedView(R.id.noContentLayout).setVisibility(View.VISIBLE);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("competition");
                throw null;
            case 3:
                MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) target;
                // A non-empty channel list sets up the adapter, the decoration and the scroll
                // listener. An empty one only shows the no-channels message.
                List channels = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matchDetailsFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channels, "detailChannel");
                if (!channels.isEmpty()) {
                    // requireArguments throws IllegalStateException if the fragment was created
                    // without arguments, so this branch needs the navigation arguments to be
                    // present.
                    String searchQuery = MatchDetailsFragmentArgs.fromBundle(matchDetailsFragment.requireArguments()).searchQuery;
                    // A new adapter is made for each non-empty emission, so the search query and
                    // the callbacks bound to this fragment are refreshed every time.
                    matchDetailsFragment.channelsAdapter = new MatchChannelAdapter(searchQuery, new ListItemDiffCallback(), new OpenInfoDialogReference(matchDetailsFragment), new GoToUrlReference(matchDetailsFragment), new IsUrlValidReference(matchDetailsFragment), matchDetailsFragment.getAnalyticsLogger());
                    RecyclerView recyclerView = (RecyclerView) matchDetailsFragment.findCachedView(R.id.recyclerViewMatchDetails);
                    MatchChannelAdapter matchChannelAdapter = matchDetailsFragment.channelsAdapter;
                    if (matchChannelAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(matchChannelAdapter);
                    // The item decoration is added only once per list
                    if (recyclerView.getItemDecorationCount() == 0) {
                        Context context = recyclerView.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                        // The start margin comes from the match_details_start_content_margin
                        // dimension. Index -1 appends the decoration after any existing ones.
                        recyclerView.addItemDecoration(decoration.ItemDecorations.createItemDecoration(context, recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.match_details_start_content_margin), 0, 28), -1);
                    }
                    ListAdapter channelsListAdapter = matchDetailsFragment.channelsAdapter;
                    if (channelsListAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
                        throw null;
                    }
                    channelsListAdapter.submitList(channels);
                    // The listener of an earlier emission is dropped, so one listener stays.
                    recyclerView.clearOnScrollListeners();
                    ((RecyclerView) matchDetailsFragment.findCachedView(R.id.recyclerViewMatchDetails)).addOnScrollListener(new ScrollProgressListener(matchDetailsFragment));
                    return;
                }
                // The wording depends on the preference held in adapterHolder. When unwanted
                // satellites are set, the filter-enabled message is shown; otherwise the plain
                // no-channels text is used.
                UnwantedSatellitesPreference unwantedSatellitesPreference = matchDetailsFragment.adapterHolder;
                if (unwantedSatellitesPreference == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("satellitesManager");
                    throw null;
                }
                ((AppCompatTextView) matchDetailsFragment.findCachedView(R.id.noChannelsMessageTv)).setText(unwantedSatellitesPreference.hasUnwantedSatellites() ? matchDetailsFragment.getString(R.string.channels_not_visible_message_filter_enabled) : matchDetailsFragment.getString(R.string.channels_not_visible_message));
                ((AppCompatTextView) matchDetailsFragment.findCachedView(R.id.noChannelsMessageTv)).setVisibility(View.VISIBLE);
                return;
            case 4:
                CountryPickerFragment countryPickerFragment = (CountryPickerFragment) target;
                // The list is submitted without a null check, and ListAdapter.submitList(null)
                // clears the shown list.
                List countries = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryPickerFragment, "this$0");
                ListAdapter countryPickerAdapter = countryPickerFragment.countryPickerAdapter;
                if (countryPickerAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countryPickerAdapter");
                    throw null;
                }
                countryPickerAdapter.submitList(countries);
                return;
            default:
                ErrorFragment errorFragment = (ErrorFragment) target;
                Boolean connected = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorFragment, "this$0");
                // A null emission throws NullPointerException when unboxed. When connected is
                // false, the text becomes the no-internet message. When it is true, the text is
                // left as it was, and in both cases the view is made visible.
                if (!connected.booleanValue()) {
                    ((AppCompatTextView) errorFragment.findCachedView(R.id.tv_error_message)).setText(errorFragment.getString(R.string.no_internet_connection_message));
                }
                ((AppCompatTextView) errorFragment.findCachedView(R.id.tv_error_message)).setVisibility(View.VISIBLE);
                return;
        }
    }
}
