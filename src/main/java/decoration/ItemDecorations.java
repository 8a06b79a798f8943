package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list spacing the settings lists use: every row is inset by the start and end margins (in
 * pixels) and the last row gets bottomSpaceDp below it, so it clears the screen's edge.
 */
public final class ItemDecorations {

    private ItemDecorations() {
    }

    public static RecyclerView.ItemDecoration createItemDecoration(Context context, int startMargin, int endMargin, int bottomSpaceDp) {
        int bottomSpace = Math.round(bottomSpaceDp * context.getResources().getDisplayMetrics().density);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = startMargin;
                outRect.right = endMargin;
                RecyclerView.Adapter adapter = parent.getAdapter();
                boolean last = adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
                outRect.bottom = last ? bottomSpace : 0;
            }
        };
    }
}
