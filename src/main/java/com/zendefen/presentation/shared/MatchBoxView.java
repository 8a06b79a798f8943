/*
 * Shows one match as a card: bindMatch writes team names, time, a date or today label, the lock
 * icon, the favorite toggle and the promoted-channel group into the inflated match_box_view
 * children, reached through a cache of id lookups. The two Function0 fields start from fixed
 * defaults and are replaced through the setters; the click listeners attached at the end of
 * bindMatch are each given the whole view. Because a card can be bound again, bindMatch detaches
 * the toggle's listener before setting its state and reattaches it last.
 */
package com.zendefen.presentation.shared;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.presentation.channels.OnClickDispatcher;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.domain.feature.today.Team;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;

import app.favorites.FavoriteToggleListener;
import app.favorites.UnitFactory;
import app.favorites.UnitSupplier;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

public final class MatchBoxView extends MaterialCardView {

    public MatchBoxView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.match_box_view, this, true);
        // These defaults stay in place until setFavoriteMatchClickListener or
        // setMatchDetailsClickListener is called; both setters reject null.
        this.favoriteClickListener = UnitFactory.INSTANCE;
        this.matchDetailsClickListener = UnitSupplier.INSTANCE;
    }

    public static final int UNSET = 0;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public Function0<Unit> favoriteClickListener;
    public Function0<Unit> matchDetailsClickListener;

    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Only the hidden case touches match_time's gravity; with the date visible, the time view
     * keeps whatever gravity it already has.
     */
    private final void setupDateVisibility(boolean showDate) {
        // With the date hidden, the time is aligned END | CENTER_VERTICAL.
        if (showDate) {
            ((AppCompatTextView) findCachedView(R.id.match_date)).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatTextView) findCachedView(R.id.match_date)).setVisibility(View.GONE);
            ((AppCompatTextView) findCachedView(R.id.match_time)).setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }

    public final void setFavoriteMatchClickListener(Function0<Unit> favoriteClickListener) {
        Intrinsics.checkNotNullParameter(favoriteClickListener, "favoriteClickListener");
        this.favoriteClickListener = favoriteClickListener;
    }

    public final void setMatchDetailsClickListener(Function0<Unit> matchDetailsClickListener) {
        Intrinsics.checkNotNullParameter(matchDetailsClickListener, "matchDetailsClickListener");
        this.matchDetailsClickListener = matchDetailsClickListener;
    }

    /**
     * Static entry with a trailing bit mask for the optional arguments: a set bit discards the
     * passed value for its default, false or null. For example mask 6 (2 | 4) binds with showDate
     * and showFavoriteTeams false whatever the caller passed; bit 1 is never read, since match is
     * required.
     */
    public static void bindMatch(MatchBoxView matchBoxView, Match match, boolean showDate, boolean showFavoriteTeams, boolean showTodayLabel, Team team, String searchQuery, int mask) {
        // Bits of mask replace the optional arguments with their defaults.
        if ((mask & 2) != 0) {
            showDate = false;
        }
        if ((mask & 4) != 0) {
            showFavoriteTeams = false;
        }
        if ((mask & 8) != 0) {
            showTodayLabel = false;
        }
        if ((mask & 16) != 0) {
            team = null;
        }
        if ((mask & 32) != 0) {
            searchQuery = null;
        }
        // match is checked only after the defaults are applied; a null match throws before any
        // view is touched.
        Intrinsics.checkNotNullParameter(match, "match");
        matchBoxView.setupDateVisibility(showDate);
        ((AppCompatTextView) matchBoxView.findCachedView(R.id.team_one_name)).setText(match.getTeam1().getText());
        ((AppCompatTextView) matchBoxView.findCachedView(R.id.team_two_name)).setText(match.getTeam2().getText());
        // With no team, both typefaces stay as a previous bind left them; with a team, each name
        // is set bold or plain by comparing ids.
        if (team != null) {
            if (Intrinsics.areEqual(team.getId(), match.getTeam1().getId())) {
                ((AppCompatTextView) matchBoxView.findCachedView(R.id.team_one_name)).setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                ((AppCompatTextView) matchBoxView.findCachedView(R.id.team_one_name)).setTypeface(Typeface.DEFAULT);
            }
            if (Intrinsics.areEqual(team.getId(), match.getTeam2().getId())) {
                ((AppCompatTextView) matchBoxView.findCachedView(R.id.team_two_name)).setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                ((AppCompatTextView) matchBoxView.findCachedView(R.id.team_two_name)).setTypeface(Typeface.DEFAULT);
            }
        }
        // Runs after both names are set, because highlightTeamName styles the view's current text
        // using offsets found in the team's own text.
        if (searchQuery != null) {
            AppCompatTextView teamOneName = (AppCompatTextView) matchBoxView.findCachedView(R.id.team_one_name);
            Intrinsics.checkNotNullExpressionValue(teamOneName, "team_one_name");
            highlightTeamName(searchQuery, match.getTeam1(), teamOneName);
            AppCompatTextView teamTwoName = (AppCompatTextView) matchBoxView.findCachedView(R.id.team_two_name);
            Intrinsics.checkNotNullExpressionValue(teamTwoName, "team_two_name");
            highlightTeamName(searchQuery, match.getTeam2(), teamTwoName);
        }
        ((AppCompatTextView) matchBoxView.findCachedView(R.id.match_time)).setText(match.getTime());
        // The today label needs both the match flag and showTodayLabel; otherwise the match's own
        // date string is written, even when the date view is hidden.
        if (match.isTodayMatch() && showTodayLabel) {
            ((AppCompatTextView) matchBoxView.findCachedView(R.id.match_date)).setText(matchBoxView.getContext().getString(R.string.today));
        } else {
            ((AppCompatTextView) matchBoxView.findCachedView(R.id.match_date)).setText(match.getDate());
        }
        if (match.isMatchFree()) {
            ((ImageView) matchBoxView.findCachedView(R.id.lock)).setImageResource(R.drawable.lock_open);
        } else {
            ((ImageView) matchBoxView.findCachedView(R.id.lock)).setImageResource(R.drawable.lock_closed);
        }
        ((ToggleButton) matchBoxView.findCachedView(R.id.favoriteMatchToggle)).setOnCheckedChangeListener(null);
        ((ToggleButton) matchBoxView.findCachedView(R.id.favoriteMatchToggle)).setChecked(match.isFavorite());
        // When showFavoriteTeams is false, the two favorite icons keep their previous visibility
        // rather than being hidden.
        if (showFavoriteTeams) {
            if (match.getTeam1().isFavorite()) {
                ((ImageView) matchBoxView.findCachedView(R.id.teamOneFavoriteIv)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) matchBoxView.findCachedView(R.id.teamOneFavoriteIv)).setVisibility(View.GONE);
            }
            if (match.getTeam2().isFavorite()) {
                ((ImageView) matchBoxView.findCachedView(R.id.teamTwoFavoriteIv)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) matchBoxView.findCachedView(R.id.teamTwoFavoriteIv)).setVisibility(View.GONE);
            }
        }
        ((Group) matchBoxView.findCachedView(R.id.promotedChannelGroup)).setVisibility(match.isPromoted() ? View.VISIBLE : View.GONE);
        // Listeners are set last, after the toggle's checked state, so setting that state during
        // binding does not reach FavoriteToggleListener.
        matchBoxView.setOnClickListener(new OnClickDispatcher(1, matchBoxView));
        ((ToggleButton) matchBoxView.findCachedView(R.id.favoriteMatchToggle)).setOnCheckedChangeListener(new FavoriteToggleListener(matchBoxView));
    }

    /**
     * Bolds the first occurrence of searchQuery in the team name. When it is absent, start is -1
     * and end goes unused. For example, "ver" in "Rovers" spans 2 to 5.
     */
    public static void highlightTeamName(String searchQuery, Team team, AppCompatTextView appCompatTextView) {
        // The final true makes the search ignore case, so "VER" also starts at 2 in "Rovers".
        int start = StringsKt.indexOf(team.getText(), searchQuery, 0, true);
        int end = searchQuery.length() + start;
        if (start != -1) {
            // Builds from the view's current text, so the view must already show team.getText();
            // otherwise the offsets point into different text or past its end.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(appCompatTextView.getText());
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            appCompatTextView.setText(spannableStringBuilder);
        }
    }
}
