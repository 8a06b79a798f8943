/*
 * Orders ListItems in ascending order of their headerTitle field.
 */
package app.domain;

import app.listitem.ListItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TeamComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // compareValues ranks a null title before any non-null one instead of throwing.
        return ComparisonsKt.compareValues(((ListItem) obj).headerTitle, ((ListItem) obj2).headerTitle);
    }
}
