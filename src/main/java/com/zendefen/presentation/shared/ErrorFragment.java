/*
 * Error screen with a retry button. The boolean argument under "extra2_id" picks the mode. When it
 * is true, a load starts in the injected ErrorViewModel and its success value is observed for the
 * life of the view. When it is false, the error message text is made visible. Views are found
 * through an id cache cleared on view destruction, and retryAction defaults to a no-op.
 */
package com.zendefen.presentation.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.presentation.shared.ui.ErrorLoadCoroutine;
import app.presentation.shared.ui.ErrorObserver;
import app.presentation.shared.ui.ErrorViewModel;
import app.presentation.shared.ui.RetryClickListener;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorFragment extends BaseFragment {

    public static final ErrorFragment COMPANION = null;
    public static final String TAG = ErrorFragment.class.getSimpleName();
    /**
     * Under this key the arguments carry a boolean, not an id.
     */
    private static final String EXTRA = "extra2_id";

    @Inject
    public ErrorViewModel errorViewModel;
    public HashMap viewCache;
    /**
     * Stays a no-op until a caller assigns a retry action.
     */
    public Function0<Unit> retryAction = NoOpRetryAction.INSTANCE;

    @Override
    public void onDestroyViewCleanup() {
        // Called from BaseFragment.onDestroyView, so cached views never outlive their view tree.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up a view of this fragment by id, caching the result; null once the view is gone.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Ids that were not found are stored as null and looked up again next time.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Without a view, this returns null uncached. The callers below cast and use the
            // result directly, so they depend on running while the view exists.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.zendefen.android.sporteventz.R.layout.error_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache was already cleared by the base class's call to onDestroyViewCleanup.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing argument bundle or key both mean false, which shows the message instead of
        // loading.
        boolean loadUponRetry = arguments != null ? arguments.getBoolean(EXTRA) : false;
        if (loadUponRetry) {
            ErrorViewModel viewModel = this.errorViewModel;
            // Starts the load in the view model, then observes its success value with this
            // fragment's view lifecycle as owner.
            x.c.y.a.I(viewModel, null, null, new ErrorLoadCoroutine(viewModel, null), 3, null);
            ((u.q.p) this.errorViewModel.success.getValue()).f(getViewLifecycleOwner(), new ErrorObserver<>(this));
        } else {
            TextView messageView = (AppCompatTextView) findCachedViewById(
                    com.zendefen.android.sporteventz.R.id.tv_error_message);
            // Only this mode changes the message's visibility. In load mode it keeps its layout
            // default.
            messageView.setVisibility(View.VISIBLE);
        }
        ((MaterialButton) findCachedViewById(com.zendefen.android.sporteventz.R.id.btn_retry))
                .setOnClickListener(new RetryClickListener(this));
    }
}
