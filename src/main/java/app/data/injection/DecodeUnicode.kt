package app.data.injection

/**
 * Turns each \uXXXX escape in a backend answer into the character it stands for.
 */
fun String.decodeUnicode(): String =
    Regex("\\\\u([0-9a-fA-F]{4})").replace(this) { it.groupValues[1].toInt(16).toChar().toString() }
