/*
 * getItemOffsets reserves room above each row for the headers that row starts, and onDrawOver
 * paints them into that room and then repaints the first visible row's headers at the top. Each
 * header view is created, bound, measured and laid out once per id. It is then reused from the two
 * maps until the data observer registered at construction empties them.
 */
package app.sticky

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration that draws the two header levels of an app.stickyheader.StickyHeaderAdapter:
 * a double header above the first row of each item-id group and a sticky header above the first
 * row of each header-id run. The headers of the top row stay pinned until the next ones push them
 * up. Header views are kept per id and dropped whenever the adapter's data changes.
 */
class StickyHeaderAdapter(
    private val adapter: app.stickyheader.StickyHeaderAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * Keyed by item id, so each group's view is bound from whichever position first asks for it.
     */
    private val doubleHeaders = HashMap<Long, View>()
    private val stickyHeaders = HashMap<Long, View>()

    /**
     * Any adapter change clears both caches, so the next layout or draw rebuilds the headers from
     * current data.
     */
    init {
        (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = invalidateHeaders()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = invalidateHeaders()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = invalidateHeaders()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = invalidateHeaders()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = invalidateHeaders()
        })
    }

    fun invalidateHeaders() {
        doubleHeaders.clear()
        stickyHeaders.clear()
    }

    /**
     * Example: item ids 7, 7, 9 start groups at positions 0 and 2.
     */
    private fun startsGroup(position: Int) =
        position == 0 || adapter.getItemId(position) != adapter.getItemId(position - 1)

    /**
     * A group start always counts as a run start, so a new group also gets a sticky header; inside
     * a group, a run starts where the header id changes.
     */
    private fun startsRun(position: Int) =
        startsGroup(position) || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1)

    private fun doubleHeader(parent: RecyclerView, position: Int): View =
        doubleHeaders.getOrPut(adapter.getItemId(position)) {
            val holder = adapter.createDoubleHeaderViewHolder(parent)
            adapter.bindDoubleHeader(holder, position)
            measured(parent, holder.itemView)
        }

    private fun stickyHeader(parent: RecyclerView, position: Int): View =
        stickyHeaders.getOrPut(adapter.getHeaderId(position)) {
            val holder = adapter.createStickyHeaderViewHolder(parent, position)
            adapter.bindStickyHeader(holder, position)
            measured(parent, holder.itemView)
        }

    /**
     * Width is the list's inner width, exact, and height is unconstrained, so the header takes its
     * natural height. For example, 1080 wide with 16 padding on each side gives 1048. Laying it
     * out at the origin lets draw translate it into place.
     */
    private fun measured(parent: RecyclerView, view: View): View {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    /** Height of the headers drawn above the row at position. */
    private fun headersHeight(parent: RecyclerView, position: Int): Int =
        (if (startsGroup(position)) doubleHeader(parent, position).height else 0) +
            (if (startsRun(position)) stickyHeader(parent, position).height else 0)

    /**
     * Skips detached rows, which report NO_POSITION, and positions beyond the adapter's current
     * count.
     */
    private fun valid(position: Int) = position != RecyclerView.NO_POSITION && position < adapter.getItemCount()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (valid(position)) {
            // Rows that start neither a group nor a run get a top offset of 0.
            outRect.top = headersHeight(parent, position)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // first is the adapter position of the first valid child, and nextTop is where the next
        // run's header block begins.
        var first = -1
        var nextTop = Int.MAX_VALUE
        var nextStartsGroup = false
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!valid(position)) continue
            var top = child.top
            // The sticky header sits directly above the row and the double header above it,
            // matching the height sum in headersHeight.
            if (startsRun(position)) {
                top -= stickyHeader(parent, position).height
                draw(canvas, parent, stickyHeader(parent, position), top)
            }
            if (startsGroup(position)) {
                top -= doubleHeader(parent, position).height
                draw(canvas, parent, doubleHeader(parent, position), top)
            }
            // Only the first later child that starts a run sets nextTop; any further run starts
            // are ignored.
            if (first == -1) {
                first = position
            } else if (nextTop == Int.MAX_VALUE && startsRun(position)) {
                nextTop = child.top - headersHeight(parent, position)
                nextStartsGroup = startsGroup(position)
            }
        }
        if (first == -1) return
        // The first row's headers are pinned even when that row starts nothing, so they are
        // fetched, or built, by its ids.
        val double = doubleHeader(parent, first)
        val sticky = stickyHeader(parent, first)
        // The next run's headers push the pinned sticky header up, and a next group also the
        // double header above it.
        val stickyTop = minOf(double.height, nextTop - sticky.height)
        // Example: double header 40, sticky header 30, nextTop 50 gives stickyTop = min(40, 20) =
        // 20. If the next run also starts a group, doubleTop = min(0, -20) = -20. With no next
        // run, nextTop stays Int.MAX_VALUE and the headers rest at 40 and 0.
        val doubleTop = if (nextStartsGroup) minOf(0, stickyTop - double.height) else 0
        // The double header is drawn last, so it covers the sticky header wherever the two
        // overlap.
        draw(canvas, parent, sticky, stickyTop)
        draw(canvas, parent, double, doubleTop)
    }

    private fun draw(canvas: Canvas, parent: RecyclerView, header: View, top: Int) {
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save()
        canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
        header.draw(canvas)
        canvas.restore()
    }
}
