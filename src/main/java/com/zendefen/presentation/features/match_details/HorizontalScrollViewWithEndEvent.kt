/*
 * Horizontal scroll view that, on each scroll change, compares its last child's right edge with
 * the visible right edge, width plus scrollX, before passing the change on.
 */
package com.zendefen.presentation.features.match_details

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class HorizontalScrollViewWithEndEvent : HorizontalScrollView {

    var endReaction: () -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // HorizontalScrollView holds one direct child, so this is normally the scrolled content.
        val lastChild = getChildAt(childCount - 1)
        // Reaching the end of the content currently triggers no action.
        val stillHasContentToDisplay = lastChild.right > (width + scrollX)
        super.onScrollChanged(l, t, oldl, oldt)
    }

}
