/*
 * Orders settings items by their headerID alone, ascending, via compareValues.
 */
package app.settings.model

class SettingsItemComparator : Comparator<SettingsItem> {
    override fun compare(a: SettingsItem, b: SettingsItem): Int {
        return compareValues(a.headerID, b.headerID)
    }
}
