/*
 * Forwards each edit of the search field to the main view model as the search query and shows the
 * clear button only while the field has text. Only afterTextChanged does work; the other two
 * callbacks are empty.
 */
package app.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;

import app.favorites.FavoritesViewModel;

public final class SearchQueryWatcher implements TextWatcher {
    public final BaseActivity activity;
    public SearchQueryWatcher(BaseActivity activity) { this.activity = activity;}
    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) return;
        BaseActivity baseActivity = activity;
        FavoritesViewModel favoritesViewModel = baseActivity.mainViewModel;
        String query = editable.toString();
        // An unset mainViewModel throws here, before the query is posted or the clear button
        // touched.
        if (favoritesViewModel == null) kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
            ((MutableLiveData) favoritesViewModel.searchQuery.getValue()).postValue(query);

            // postValue hands the query over later, while visibility changes at once: typing "a"
            // shows mt_clear, and deleting it hides the button with GONE, freeing its space.
            if (editable.toString().length() > 0)
                baseActivity.findViewById(R.id.mt_clear).setVisibility(View.VISIBLE);
            else baseActivity.findViewById(R.id.mt_clear).setVisibility(View.GONE);
        }
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) { }
}
