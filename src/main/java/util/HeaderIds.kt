package util

/**
 * A settings row's sticky-header id: its section number, 1 to 4 (missing from the tree, written
 * from its caller in pelnelio/SettingsAdapter.kt).
 */
fun toHeaderId(headerID: Int): Long = headerID.toLong()
