package app.favorites;

import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;

/**
 * Reacts to a full change and to inserted ranges by posting a redraw of the item decorations (the
 * sticky headers) to the RecyclerView. The work runs later on its queue, not inside the
 * notification, and each call posts another task.
 */
public final class StatefulAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;
    public final RecyclerView.ItemDecoration callback;

    public StatefulAdapterObserver(StatefulRecyclerView recyclerView, RecyclerView.ItemDecoration callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        Runnable task = this.recyclerView::invalidateItemDecorations;
        this.recyclerView.post(task);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        Runnable task = this.recyclerView::invalidateItemDecorations;
        this.recyclerView.post(task);
    }
}
