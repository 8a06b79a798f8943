/*
 * Shows a team's matches as a RecyclerView list with sticky headers. ListAdapter holds the current
 * list and diffs new lists with the MatchDiffCallback, while the sticky header adapter asks for a
 * header id per position and builds and binds header rows from the same items. Each match row gets
 * fresh click handlers on bind that call back into the two functions the adapter was built with:
 * one opens details, the other toggles favourite.
 */
package app.teammatches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchListItem;
import com.zendefen.domain.feature.today.Team;
import com.zendefen.presentation.shared.MatchBoxView;

import app.calendar.day.MatchDiffCallback;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TeamMatchesAdapter
        extends ListAdapter
        implements StickyRecyclerHeadersAdapter {

    /**
     * Row holder; the lookup throws at creation if the layout lacks match_box_view, rather than on
     * a later bind.
     */
    public static final class MatchViewHolder
            extends RecyclerView.ViewHolder {
        public final MatchBoxView matchBoxView;
        public MatchViewHolder(@NonNull View view) {
            super(view);
            MatchBoxView matchBoxView1 = view.findViewById(R.id.match_box_view);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matchBoxView1, "itemView.match_box_view");
            this.matchBoxView = matchBoxView1;
        }
    }
    /**
     * Header holder caching the title text and flag image, each required to exist in the header
     * layout.
     */
    public static final class HeaderViewHolder
            extends RecyclerView.ViewHolder {
        public final TextView headerTitleView;
        public final AppCompatImageView flagImageView;
        public HeaderViewHolder(@NonNull View view) {
            super(view);
            TextView headerTitle = view.findViewById(R.id.header_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerTitle, "itemView.header_title");
            this.headerTitleView = headerTitle;
            AppCompatImageView flagIv = view.findViewById(R.id.flagIv);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flagIv, "itemView.flagIv");
            this.flagImageView = flagIv;
        }
    }

    /**
     * Callbacks are the fragment's bound references; the click actions built in onBindViewHolder
     * call them.
     */
    public final Function1<Match, Unit> onMatchDetailsClick;
    public final Function2<Match, Boolean, Unit> onFavoriteClick;
    /**
     * Team passed to every bindMatch call.
     */
    public final Team team;
    public TeamMatchesAdapter(MatchDiffCallback itemCallback, Team team, OpenMatchDetailsReference onClickMatchBox, FavoriteMatchReference onFavoriteClicked) {
        super(itemCallback);
        this.team = team;
        this.onMatchDetailsClick = onClickMatchBox;
        this.onFavoriteClick = onFavoriteClicked;
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.matches_adapter_header_item, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026      false\n            )");
        return new HeaderViewHolder(view);
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_list_item, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "item");
        return new MatchViewHolder(item);
    }

    /**
     * Adjacent items with the same header id share one sticky header; a new id starts a new
     * section.
     */
    @Override
    public final long getHeaderId(int position) {
        return ((MatchListItem)getItem(position)).getHeaderId();
    }

    @Override
    public final void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder header = (HeaderViewHolder) holder;
        MatchListItem item = (MatchListItem) getItem(position);
        String headerTitle = item.getHeaderTitle();
        header.headerTitleView.setText(headerTitle);

        // parseInt throws if the category id is not a decimal integer, failing the header bind.
        String idStr = item.getMatch().getCategory().getId();
        AppCompatImageView flagIv = header.flagImageView;
        Context context = flagIv.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "holder.flagIv.context");
        // Flag drawables are named "_" followed by the absolute category id.
        String resName = "_" + Math.abs(Integer.parseInt(idStr));
        // For an id of "-42" the name is "_42"; getIdentifier returns 0 when no drawable has that
        // name, and the row then shows the _0 drawable. Integer.MIN_VALUE stays negative under
        // abs, giving a name with a minus sign that matches no drawable.
        int id = context.getResources().getIdentifier(resName,"drawable",context.getPackageName());
        flagIv.setImageResource(id == 0 ? R.drawable._0 : id);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates MatchViewHolder, so this cast holds for every row given
        // here.
        MatchViewHolder matchViewHolder = (MatchViewHolder)holder;
        MatchListItem item = (MatchListItem) getItem(position);
        Match match = item.getMatch();

        MatchBoxView matchBoxView = matchViewHolder.matchBoxView;
        boolean showOdds=true;
        boolean hintFavorite=false;

        // The favourite hint is off and odds are shown for every row.
        MatchBoxView.bindMatch(matchBoxView, match, showOdds, hintFavorite,true, team,null, 36);
        // New action objects are made on each bind, so a recycled holder calls back with the item
        // it now shows, not an earlier one.
        Function0 favAction = new FavoriteClickAction(this, item, match);
        matchBoxView.setFavoriteMatchClickListener(favAction);
        matchBoxView.setMatchDetailsClickListener(new MatchDetailsClickAction(this, item));
    }
}
