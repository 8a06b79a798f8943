package app.domain;

import app.listitem.ListItem;

import com.google.android.gms.internal.measurement.v8_2;

import java.util.Comparator;

public final class TeamComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Orders list items by the headerTitle field alone.
        return v8_2.n(((ListItem) obj).headerTitle, ((ListItem) obj2).headerTitle);
    }
}
