package app.stickyheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a list with two header levels, drawn by app.sticky.StickyHeaderAdapter: the double
 * header above each group of rows with equal item ids, and the sticky header above each run of
 * rows with equal header ids.
 */
interface StickyHeaderAdapter {
    fun getItemCount(): Int

    fun getItemId(position: Int): Long

    fun getHeaderId(position: Int): Long

    fun createDoubleHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun bindDoubleHeader(holder: RecyclerView.ViewHolder, position: Int)

    fun createStickyHeaderViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder

    fun bindStickyHeader(holder: RecyclerView.ViewHolder, position: Int)
}
