package app.favorites;

import androidx.appcompat.widget.z1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView;

/**
 * Reacts to a full change and to d(start, count) by posting z1_2 to the RecyclerView. The work
 * runs later on its queue, not inside the notification, and each call posts another task.
 */
public final class StatefulAdapterObserver extends RecyclerView.g_2 {
    public final RecyclerView recyclerView;
    public final RecyclerView.l_2 callback;

    public StatefulAdapterObserver(StatefulRecyclerView recyclerView, RecyclerView.l_2 callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public final void a() {
        z1_2 task = new z1_2(2, this);
        this.recyclerView.post(task);
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        z1_2 task = new z1_2(2, this);
        this.recyclerView.post(task);
    }
}
