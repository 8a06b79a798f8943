package ui

import android.view.View

/**
 * Layout listener on the window's decor view. Nothing in the tree tells what the app did on a
 * layout change, so it does nothing.
 */
class DecorViewLayoutListener(private val decorView: View) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
    }
}
