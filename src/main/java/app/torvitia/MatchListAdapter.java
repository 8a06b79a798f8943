/*
 * RecyclerView adapter for MatchListItem rows with sticky section headers. Rows are diffed by the
 * MatchDiffCallback given to ListAdapter, each row is drawn by a MatchBoxView, and each header
 * shows a title and a category flag. Adjacent items that share a header id are grouped under one
 * sticky header. Row clicks become FavoriteClickAction and DetailsClickAction objects, which call
 * the two function fields set at construction. The context used for flag lookups is captured in
 * onCreateViewHolder, so binding a header before any row holder exists throws
 * UninitializedPropertyAccessException.
 */
package app.torvitia;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchListItem;
import com.zendefen.presentation.shared.MatchBoxView;

import app.calendar.day.MatchDiffCallback;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MatchListAdapter extends ListAdapter implements StickyRecyclerHeadersAdapter {
    /**
     * Replaced by the parent's context in each onCreateViewHolder call; read when binding headers
     * to find flag drawables.
     */
    public Context context;
    /**
     * Called with the clicked match; the constructor sets it to an OpenMatchDetailsReference.
     */
    public final Function1<Match, Unit> onMatchClick;
    /**
     * Called with a match and its new favorite flag; the constructor sets it to a
     * HandleFavoriteMatchReference.
     */
    public final Function2<Match, Boolean, Unit> onFavoriteClick;

    /**
     * Holds the title text and flag image found in one inflated header layout.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView flagImage;
        public final TextView title;

        public HeaderViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.header_title);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.header_title");
            this.title = textView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.flagIv);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemView.flagIv");
            this.flagImage = appCompatImageView;
        }
    }

    /**
     * Holds the MatchBoxView found in one inflated row layout.
     */
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {
        public final MatchBoxView matchBox;

        public MatchViewHolder(View view) {
            super(view);
            MatchBoxView matchBoxView = (MatchBoxView) view.findViewById(R.id.match_box_view);
            Intrinsics.checkNotNullExpressionValue(matchBoxView, "itemView.match_box_view");
            this.matchBox = matchBoxView;
        }
    }

    public MatchListAdapter(MatchDiffCallback matchDiffCallback, OpenMatchDetailsReference openMatchDetailsReference, HandleFavoriteMatchReference handleFavoriteMatchReference) {
        // ListAdapter uses this callback to compare old and new lists when submitList is called.
        super(matchDiffCallback);
        this.onMatchClick = openMatchDetailsReference;
        this.onFavoriteClick = handleFavoriteMatchReference;
    }

    @Override
    public final long getHeaderId(int i) {
        // Rows with equal header ids share one sticky header; the id comes straight from the item.
        return ((MatchListItem) getItem(i)).getHeaderId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.matches_adapter_header_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…      false\n            )");
        return new HeaderViewHolder(inflate);
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        MatchListItem matchListItem = (MatchListItem) getItem(i);
        String headerTitle = matchListItem.getHeaderTitle();
        headerViewHolder.title.setText(headerTitle);
        // The flag drawable is named by an underscore plus the absolute value of the category id,
        // so "7" and "-7" both give "_7". A non-numeric id throws NumberFormatException.
        String id = matchListItem.getMatch().getCategory().getId();
        Context context = this.context;
        if (context != null) {
            Resources resources = context.getResources();
            int m = Integer.parseInt(id);
            String str = "_" + Math.abs(m);
            Context context2 = this.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            int identifier = resources.getIdentifier(str, "drawable", context2.getPackageName());
            // Unknown categories fall back to the default flag
            if (identifier == 0) {
                identifier = R.drawable._0;
            }
            headerViewHolder.flagImage.setImageResource(identifier);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) viewHolder;
        MatchListItem matchListItem = (MatchListItem) getItem(i);
        Match match = matchListItem.getMatch();
        MatchBoxView matchBoxView = matchViewHolder.matchBox;
        MatchBoxView.bindMatch(matchBoxView, match, true, true, false, null, null, 56);
        // New click actions are built on every bind, so a recycled holder always reports the item
        // it was last bound to.
        matchBoxView.setFavoriteMatchClickListener(new FavoriteClickAction(this, matchListItem, match));
        matchBoxView.setMatchDetailsClickListener(new DetailsClickAction(this, matchListItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Each new holder refreshes the shared context field with its parent's context.
        this.context = context;
        // attachToRoot is false so that RecyclerView adds the view itself, while the parent still
        // supplies layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.match_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "item");
        return new MatchViewHolder(inflate);
    }
}
