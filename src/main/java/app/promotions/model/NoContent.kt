package app.promotions.model

import app.promotions.Ad

/** Stands in the promotions list when no ad was loaded, so the screen shows its no-content text. */
class NoContent private constructor() : Ad("", null, "", "") {
    companion object {
        @JvmField
        val instance = NoContent()
    }
}
