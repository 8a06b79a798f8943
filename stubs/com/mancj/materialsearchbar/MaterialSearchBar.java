// Small working replacement for MaterialSearchBar (com.github.mancj:MaterialSearchBar), for this app: a
// LinearLayout with a back button, the search field and a clear button (id mt_clear, when the app's
// resources declare it), under the member names the app calls.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MaterialSearchBar extends LinearLayout {
    private final EditText searchEdit;
    private OnSearchActionListener listener;
    private boolean suggestionsEnabled = true;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        ImageView backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> disableSearch());
        addView(backButton);

        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || listener == null) {
                return false;
            }
            listener.hideKeyboard();
            return true;
        });
        addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        ImageView clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int clearId = getResources().getIdentifier("mt_clear", "id", context.getPackageName());
        if (clearId != 0) {
            clearButton.setId(clearId);
        }
        clearButton.setOnClickListener(v -> searchEdit.setText(""));
        addView(clearButton);
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public void addTextChangeListener(TextWatcher watcher) {
        searchEdit.addTextChangedListener(watcher);
    }

    public void setSuggestionsEnabled(boolean enabled) {
        // This replacement shows no suggestion list; the flag is only kept.
        suggestionsEnabled = enabled;
    }

    public void setText(String text) {
        searchEdit.setText(text);
    }

    /** Turns the search on: focuses the field and tells the listener. */
    public void openSearch() {
        searchEdit.requestFocus();
        if (listener != null) {
            listener.onSearchStateChanged(true);
        }
    }

    private void disableSearch() {
        searchEdit.clearFocus();
        if (listener != null) {
            listener.onSearchStateChanged(false);
        }
    }

    /** The bar's listener (the library's search action listener, under the names the app uses). */
    public interface OnSearchActionListener {
        /** The search was turned on (true) or off (false). */
        void onSearchStateChanged(boolean enabled);

        /** The query was confirmed from the keyboard. */
        void hideKeyboard();

        /** A button of the bar was pressed; this replacement has none that report it. */
        void onDrawerClosed();
    }
}
