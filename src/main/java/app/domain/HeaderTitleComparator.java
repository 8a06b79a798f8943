/*
 * Orders MatchListItem objects in ascending order of header title.
 */
package app.domain;

import com.zendefen.domain.feature.today.MatchListItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class HeaderTitleComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // compareValues ranks a null title before any non-null one instead of throwing.
        return ComparisonsKt.compareValues(((MatchListItem) obj).getHeaderTitle(), ((MatchListItem) obj2).getHeaderTitle());
    }
}
