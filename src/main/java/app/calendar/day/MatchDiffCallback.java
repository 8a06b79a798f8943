/*
 * DiffUtil item callback for two kinds of list, chosen by type: 0 compares MatchListItem values,
 * and any other value compares CountryItem values. Identity uses key fields and content uses full
 * equality. Items of the other kind throw ClassCastException.
 */
package app.calendar.day;

import com.zendefen.domain.feature.today.MatchListItem;

import app.country.CountryItem;

public final class MatchDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public MatchDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                MatchListItem oldMatchItem = (MatchListItem) oldItem;
                MatchListItem newMatchItem = (MatchListItem) newItem;
                // Identity needs both the header title and the match to be equal, so a match moved
                // under a new header counts as a different item and is removed and inserted rather
                // than changed.
                if (kotlin.jvm.internal.Intrinsics.areEqual(oldMatchItem.getHeaderTitle(), newMatchItem.getHeaderTitle()) && kotlin.jvm.internal.Intrinsics.areEqual(oldMatchItem.getMatch(), newMatchItem.getMatch())) {
                    return true;
                }
                break;
            default:
                CountryItem oldCountryItem = (CountryItem) oldItem;
                CountryItem newCountryItem = (CountryItem) newItem;
                // Countries are the same item when both the id and the name match.
                if (oldCountryItem.countryId == newCountryItem.countryId && kotlin.jvm.internal.Intrinsics.areEqual(oldCountryItem.countryName, newCountryItem.countryName)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                return kotlin.jvm.internal.Intrinsics.areEqual((MatchListItem) oldItem, (MatchListItem) newItem);
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual((CountryItem) oldItem, (CountryItem) newItem);
        }
    }

    public final int type;
}
