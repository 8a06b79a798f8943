/*
 * Error screen with a retry button. When the "extra2_id" argument is true, it launches a
 * CheckInternetConnection check on errorViewModel and observes that model's state LiveData through
 * a FragmentObserver built from 5 and this fragment; otherwise it shows the error message view. In
 * both cases the retry button gets a ClickHandler bound to this fragment.
 * ErrorFragmentFactory.newInstance writes the flag under the key that onViewCreated reads.
 */
package app.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import androidx.core.os.BundleKt;

import app.calendar.day.FragmentObserver;

import com.zendefen.android.sporteventz.R;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;
import java.util.Map;

import presentation.upgradepro.ClickHandler;

import kotlinx.coroutines.BuildersKt;

public final class ErrorFragment extends BaseDialogFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Not assigned in this class; it is read only in the flag-true branch of onViewCreated.
     */
    public InternetViewModel errorViewModel;
    public final LinkedHashMap viewCache22 = new LinkedHashMap<>();
    /**
     * Defaults to the shared no-op DefaultRetryAction until a caller assigns another action.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> retryAction = DefaultRetryAction.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.error_fragment, container, false);
    }

    @Override // app.favorites.BaseDialogFragment, androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // super.onDestroyView() already calls the overridden clearViewCache, so viewCache22 is cleared twice.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        // A missing arguments bundle or a missing key reads as false, the same as
        // newInstance(false).
        if (arguments != null ? arguments.getBoolean("extra2_id") : false) {
            InternetViewModel internetViewModel = this.errorViewModel;
            // errorViewModel must be assigned before onViewCreated runs; if unset, this branch ends in an
            // exception.
            if (internetViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("errorViewModel");
                throw null;
            }
            // Launched in the view model's own scope, combining viewModelJob with Dispatchers.getMain().
            BuildersKt.launch(internetViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CheckInternetConnection(internetViewModel).check(continuation));
            InternetViewModel internetViewModel2 = this.errorViewModel;
            if (internetViewModel2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("errorViewModel");
                throw null;
            }
            // stateLazy.getValue builds the LiveData on first access. Observing with the view
            // lifecycle owner removes the observer when the view is destroyed, so a recreated view
            // does not stack observers.
            internetViewModel2.stateLazy.getValue().observe(getViewLifecycleOwner(), new FragmentObserver(5, this));
        } else {
            ((AppCompatTextView) findCachedView(R.id.tv_error_message)).setVisibility(View.VISIBLE);
        }
        ((MaterialButton) findCachedView(R.id.btn_retry)).setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final void clearViewCache() {
        // Clears only viewCache22, the map that findCachedView fills.
        this.viewCache22.clear();
    }

    /**
     * Caches hits by id. Returns null before root view getView() exists or when the id is absent; misses
     * are searched again.
     */
    public final View findCachedView(int id) {
        Map map = this.viewCache22;
        View view = (View) map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        if (findViewById == null) {
            return null;
        }
        // Example: once btn_retry is found it is stored, so later lookups skip findViewById; an id
        // absent from the layout returns null and is searched again on every lookup.
        map.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public static final class ErrorFragmentFactory {
        /**
         * Stores the flag as a Boolean under the key "extra2_id" in the arguments, where the fragment reads it.
         */
        public static ErrorFragment newInstance(boolean extraValue) {
            ErrorFragment errorFragment = new ErrorFragment();
            kotlin.Pair[] pairs = new kotlin.Pair[1];
            Boolean value = extraValue;
            pairs[0] = new kotlin.Pair<>("extra2_id", value);
            // bundleOf turns the single pair into a Bundle with one boolean entry, so
            // newInstance(true) sends onViewCreated into the branch that launches the check.
            errorFragment.setArguments(BundleKt.bundleOf(pairs));
            return errorFragment;
        }
    }
}
