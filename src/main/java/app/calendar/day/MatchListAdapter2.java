/*
 * Shows matches in a RecyclerView list with sticky headers. Each MatchListItem supplies a header
 * id and title, and adjacent rows with the same id share one header. That header shows the title
 * with the search query in bold and a flag drawable for the match's category. Rows are bound to a
 * MatchBoxView whose favorite and details taps go through new lambdas to the two callbacks passed
 * in, while ListAdapter diffs submitted lists with the given MatchDiffCallback.
 */
package app.calendar.day;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.MatchListItem;
import com.zendefen.presentation.shared.MatchBoxView;

public final class MatchListAdapter2 extends ListAdapter implements StickyRecyclerHeadersAdapter {

    public final kotlin.jvm.functions.Function1<Match, kotlin.Unit> onMatchDetailsClick;
    public final kotlin.jvm.functions.Function2<Match, Boolean, kotlin.Unit> onFavoriteClick;
    /**
     * Set in onCreateViewHolder from the parent view, and onBindHeaderViewHolder reads it, so a match row must have been created before
     * a header is bound.
     */
    public Context context;
    /**
     * Text to highlight in headers and rows, or null for none. Setting it does not rebind views on
     * its own, so rows already shown keep their old highlight until they are bound again.
     */
    public String highlightQuery;

    public MatchListAdapter2(MatchDiffCallback callback, OpenDetailsFunction matchDetailsClickListener, FavoriteToggleFunction onFavoriteClick) {
        super(callback);
        onMatchDetailsClick = matchDetailsClickListener;
        this.onFavoriteClick = onFavoriteClick;
    }

    @Override
    public final long getHeaderId(int position) {
        // The sticky header library groups adjacent positions that share an id under one header.
        return ((MatchListItem) this.getItem(position)).getHeaderId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.matches_adapter_header_item, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        MatchListItem item = (MatchListItem) this.getItem(position);
        headerHolder.headerTitle.setText(item.getHeaderTitle());

        // Bold the part of the header that matches the search query
        String query = highlightQuery;
        if (query != null) {
            // Finds the first case-insensitive occurrence. For example, the title "Spain - La
            // Liga" with the query "liga" gives start 11 and end 15, which bolds "Liga".
            int startIndex = kotlin.text.StringsKt.indexOf(item.getHeaderTitle(), query, 0, true);
            int endIndex = startIndex + query.length();

            if (startIndex != -1) {
                // Built from the text just set, so the span indexes line up with the title.
                Spannable spannable = new SpannableStringBuilder(headerHolder.headerTitle.getText());
                spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                headerHolder.headerTitle.setText(spannable);
            }
        }

        // The category id must parse as an int, or parseInt throws NumberFormatException. Its
        // absolute value names the drawable, so "-42" and "42" both look up "_42".
        String categoryId = item.getMatch().getCategory().getId();

        // Flag drawables are named after the category id, with a fallback when none exists
        int identifier = context.getResources().getIdentifier(
                "_" + Math.abs(Integer.parseInt(categoryId)),
                "drawable",
                context.getPackageName()
        );
        // getIdentifier returns 0 when no drawable has that name, in which case the _0 drawable is
        // used instead.
        int defaultDrawable = (identifier == 0) ? R.drawable._0 : identifier;
        headerHolder.flagIcon.setImageResource(defaultDrawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        this.context = parentContext;
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.match_list_item, parent, false);
        MatchViewHolder viewHolder = new MatchViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder matchHolder = (MatchViewHolder) holder;
        MatchListItem listItem = (MatchListItem) this.getItem(position);
        Match match = listItem.getMatch();

        // The highlight query is passed in so rows bold the same text as the headers.
        MatchBoxView.bindMatch(
                matchHolder.matchBox,
                match,
                false,
                true,
                false,
                null,
                highlightQuery,
                26
        );
        // New listeners are created on every bind and capture the current item, so a recycled
        // holder acts on the item it shows now and not on an earlier one.
        FavoriteClickAction action = new FavoriteClickAction(this, listItem, match);
        MatchBoxView matchBoxView = matchHolder.matchBox;
        matchBoxView.setFavoriteMatchClickListener(action);
        matchBoxView.setMatchDetailsClickListener(new MatchDetailsClickAction(this, listItem));
    }

    /**
     * Holds the header's title and flag views, which are looked up once when the holder is
     * created.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView headerTitle;

        public final AppCompatImageView flagIcon;

        public HeaderViewHolder(View view) {
            super(view);
            TextView titleView = (TextView) view.findViewById(R.id.header_title);
            this.headerTitle = titleView;
            AppCompatImageView flagView = (AppCompatImageView) view.findViewById(R.id.flagIv);
            this.flagIcon = flagView;
        }
    }

    /**
     * Holds the row's MatchBoxView, which is found once per holder.
     */
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {
        public final MatchBoxView matchBox;

        public MatchViewHolder(View view) {
            super(view);
            MatchBoxView boxView = (MatchBoxView) view.findViewById(R.id.match_box_view);
            this.matchBox = boxView;
        }
    }
}
