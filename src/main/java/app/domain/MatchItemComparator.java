/*
 * Compares two unrelated kinds of values under one Comparator, chosen by kind: 0 orders
 * MatchListItems by raw match time and then by category text, and any other kind orders Files by
 * name in reverse.
 */
package app.domain;

import com.zendefen.domain.feature.today.MatchListItem;

import java.io.File;
import java.util.Comparator;


public final class MatchItemComparator implements Comparator {
    public final int kind;

    public MatchItemComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MatchListItem matchListItem = (MatchListItem) obj;
                MatchListItem matchListItem2 = (MatchListItem) obj2;
                // Earlier raw time sorts first, so times 100 and 200 give -1. Equal times fall
                // through to the category text, so "A" sorts before "B".
                if (matchListItem.getMatch().getRawTime() > matchListItem2.getMatch().getRawTime()) {
                    return 1;
                }
                if (matchListItem.getMatch().getRawTime() >= matchListItem2.getMatch().getRawTime()) {
                    return matchListItem.getMatch().getCategory().getText().compareTo(matchListItem2.getMatch().getCategory().getText());
                }
                return -1;
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                // The arguments are swapped, which gives descending names: "b.log" sorts ahead of
                // "a.log".
                return file2.getName().compareTo(file.getName());
        }
    }
}
