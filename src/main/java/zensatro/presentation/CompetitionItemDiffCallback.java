/*
 * Tells a RecyclerView ListAdapter how to match list items between two submitted lists.
 * areItemsTheSame decides identity from the header fields, the runtime class of the wrapped item
 * and, for competitions, a set of their fields. DiffUtil consults areContentsTheSame only for
 * pairs that passed that test, and it relies on ListItem equality.
 */
package zensatro.presentation;

import androidx.recyclerview.widget.DiffUtil;
import ads.AdUiModel;
import app.listitem.ListItem;
import com.zendefen.domain.model.Competition;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionItemDiffCallback extends DiffUtil.ItemCallback<ListItem> {
    // Compares header, item type and the fields of competition items
    @Override
    public final boolean areItemsTheSame(ListItem listItem, ListItem listItem2) {
        // Items under different headers are never the same, even when they wrap the same
        // competition, so a competition that moves between headers appears as a removal plus an
        // insertion.
        if (listItem.headerId != listItem2.headerId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) listItem.headerTitle, (Object) listItem2.headerTitle)) {
            return false;
        }
        Object item = listItem.item;
        Object item2 = listItem2.item;
        // This is exact class equality, not instanceof, so an instance of a subclass never matches
        // an instance of its parent class. Items of any class other than Competition or AdUiModel
        // match as soon as header and class agree.
        if (!Intrinsics.areEqual((Object) item.getClass(), (Object) item2.getClass())) {
            return false;
        }
        if ((item instanceof Competition) && (item2 instanceof Competition)) {
            Competition competition = (Competition) item;
            Competition competition2 = (Competition) item2;
            // The favorite flag and the matches count toward identity here. Example: old (id 7,
            // favorite false) against new (id 7, favorite true) returns false, so DiffUtil removes
            // and reinserts that row rather than rebinding it in place.
            if (competition.isFavorite() != competition2.isFavorite()) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) competition.getId(), (Object) competition2.getId())) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) competition.getSport(), (Object) competition2.getSport())) {
                return false;
            }
            if (competition.isFavorite() != competition2.isFavorite()) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) competition.getCompetitionName(), (Object) competition2.getCompetitionName())) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) competition.getTournamentName(), (Object) competition2.getTournamentName())) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) competition.getMatches(), (Object) competition2.getMatches())) {
                return false;
            }
        } else if ((item instanceof AdUiModel) && (item2 instanceof AdUiModel)) {
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean areContentsTheSame(ListItem listItem, ListItem listItem2) {
        // Intrinsics.areEqual is null-safe and delegates to ListItem.equals, so what counts as
        // changed content depends on how ListItem defines equality.
        return Intrinsics.areEqual((Object) listItem, (Object) listItem2);
    }
}
