/*
 * Selects the sort order. The sorting blocks branch on ordinal, so TIME must stay first and LEAGUE
 * second.
 */
package app.domain;

public enum SortMode {
    TIME,
    LEAGUE
}
