/*
 * A FrameLayout that inflates the new_channel_view layout into itself, exposes the typed channel
 * text and forwards taps on its remove icon to a replaceable listener that does nothing by
 * default. Child views are found through an id-keyed cache that is filled on first lookup.
 */
package app.presentation.channels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import com.zendefen.android.sporteventz.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewChannelView extends FrameLayout {
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Tapping the remove icon calls this through RemoveOrLeagueClickListener with action 0.
     */
    public Function0<Unit> removeChannelListener = NoOpAction.INSTANCE;

    public NewChannelView(Context context) {
        super(context, (AttributeSet) null, 0);
        // attachToRoot is true, so the layout's children become children of this view and
        // findViewById on this view reaches them.
        LayoutInflater.from(context).inflate(R.layout.new_channel_view, this, true);
        ((ImageView) findCachedView(R.id.removeChannel)).setOnClickListener(new RemoveOrLeagueClickListener(0, this));
    }

    // Looks up a child view by id, caching the result.
    public final View findCachedView(int id) {
        // Only hits are cached, and the cache is never cleared, which holds because the children
        // are inflated once in the constructor.
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer key = Integer.valueOf(id);
        View view = (View) linkedHashMap.get(key);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(key, view);
            }
        }
        return view;
    }

    public final String getChannel() {
        // If getText returns null, String.valueOf yields the text "null" rather than an empty
        // string.
        return String.valueOf(((AppCompatEditText) findCachedView(R.id.inputText)).getText());
    }

    public final void setRemoveChannelListener(Function0<Unit> removeChannelListener) {
        // The null check throws on null, so removeChannelListener is never null.
        Intrinsics.checkNotNullParameter(removeChannelListener, "removeChannelListener");
        this.removeChannelListener = removeChannelListener;
    }
}
