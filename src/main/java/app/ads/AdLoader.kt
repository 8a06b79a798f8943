package app.ads

import com.google.android.gms.internal.ads.os

/**
 * The loader of one native promotion ad: its images by asset key, its click, and its release. The
 * ads stand-in fills none, so it has no images.
 */
class AdLoader {
    fun getImage(key: String): os? = null

    fun performClick(key: String) {}

    fun destroy() {}
}
