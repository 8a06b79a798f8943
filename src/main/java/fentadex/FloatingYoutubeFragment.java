/*
 * Hosts a floating video player as a child fragment and switches it between expanded and minimized
 * modes. onStart gets the activity-scoped FavoritesViewModel through an injected factory and puts
 * a fresh YouTubePlayerFragment into its container. It also wires the close button and registers a
 * DragSetupListener on the activity's drag container. Drag listeners call back into
 * delegateNewPositionToMainViewModel, which publishes each position as an x, y Pair, and into
 * hidePlayer and setExpanded. Views are looked up through viewCache, which onDestroyView empties.
 */
package fentadex;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.presentation.channels.ChannelClickListener;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class FloatingYoutubeFragment extends BaseDialogFragment implements FentaDexController {
    public static final int DEFAULT_VALUE;
    /**
     * Must be assigned before onStart; otherwise onStart throws
     * UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory mainViewModelFactory;
    public FavoritesViewModel mainViewModel;
    /**
     * Maps view ids to views found in this fragment's view; only successful lookups are stored.
     */
    public final LinkedHashMap viewCache;

    public FloatingYoutubeFragment() {
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Drag listeners call this on each move, and it throws if onStart has not yet set
     * mainViewModel. LiveData.setValue must run on the main thread, which is where touch events
     * arrive.
     */
    public static final void delegateNewPositionToMainViewModel(FloatingYoutubeFragment fragment, float x, float y) {
        FavoritesViewModel favoritesViewModel = fragment.mainViewModel;
        if (favoritesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        ((MutableLiveData) favoritesViewModel.emptyStateLive.getValue()).setValue(new Pair<>(x, y));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        String string;
        super.onStart();
        ViewModelProvider.Factory factory = this.mainViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
            throw null;
        }
        // The view model is scoped to the activity, so every ViewModelProvider built on that
        // activity with this factory returns the same instance.
        this.mainViewModel = new ViewModelProvider(requireActivity(), factory).get(FavoritesViewModel.class);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
        Bundle bundle = getArguments();
        Bundle bundle2 = new Bundle();
        // The string passed under the key FloatingYoutubeFragment is handed on to the player under
        // YouTubePlayerFragment; with no arguments or no such key it becomes null.
        if (bundle == null || (string = bundle.getString("FloatingYoutubeFragment")) == null) {
            string = null;
        }
        bundle2.putString("YouTubePlayerFragment", string);
        YouTubePlayerFragment youTubePlayerFragment = new YouTubePlayerFragment();
        youTubePlayerFragment.setArguments(bundle2);
        // This runs on every start; the replace keeps one player fragment in the container.
        backStackRecord.replace(R.id.youtubePlayerFragment, youTubePlayerFragment, YouTubePlayerFragment.class.getSimpleName());
        // commit is asynchronous, so the child player is not attached yet when onStart returns.
        backStackRecord.commit();
        ((AppCompatImageView) findCachedView(R.id.actionClose)).setOnClickListener(new ChannelClickListener(this, 3));
        ((FrameLayout) ((BaseActivity) requireActivity()).findViewCached(R.id.dragingContentFragmentContainer)).getViewTreeObserver().addOnGlobalLayoutListener(new DragSetupListener(this));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.floating_youtube_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…agment, container, false)");
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // fentadex.FentaDexController
    public final void setExpanded(boolean expanded) {
        // Expanded shows the close button and drag handle and hides the minimized card; false does
        // the reverse. All three lookups need the fragment view to exist, because a null from
        // findCachedView is dereferenced.
        if (expanded) {
            ((MaterialCardView) findCachedView(R.id.youtubeMinimizedView)).setVisibility(View.GONE);
            ((AppCompatImageView) findCachedView(R.id.actionClose)).setVisibility(View.VISIBLE);
            ((AppCompatImageView) findCachedView(R.id.dragHandle)).setVisibility(View.VISIBLE);
            return;
        }
        ((MaterialCardView) findCachedView(R.id.youtubeMinimizedView)).setVisibility(View.VISIBLE);
        ((AppCompatImageView) findCachedView(R.id.actionClose)).setVisibility(View.GONE);
        ((AppCompatImageView) findCachedView(R.id.dragHandle)).setVisibility(View.GONE);
    }

    @Override // fentadex.FentaDexController
    public final void closePlayer() {
        // Does nothing if no child is in the player container; otherwise it shows that child with
        // slide animations. commitAllowingStateLoss lets this run after state is saved, where
        // commit would throw.
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.youtubePlayerFragment);
        if (findFragmentById != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
            backStackRecord.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, 0, 0);
            backStackRecord.show(findFragmentById);
            backStackRecord.commitAllowingStateLoss();
        }
    }

    @Override // fentadex.FentaDexController
    public final void hidePlayer() {
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.youtubePlayerFragment);
        if (findFragmentById != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
            backStackRecord.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, 0, 0);
            backStackRecord.hide(findFragmentById);
            // A plain commit throws IllegalStateException if it is called after the fragment's
            // state is saved.
            backStackRecord.commit();
            // Animates the drag container's x to minus the player view's width. The player's view
            // must exist, or checkNotNull throws.
            ViewPropertyAnimator animate = ((FrameLayout) ((BaseActivity) requireActivity()).findViewCached(R.id.dragingContentFragmentContainer)).animate();
            View view = findFragmentById.getView();
            Intrinsics.checkNotNull(view);
            animate.x(-(float) view.getMeasuredWidth());
        }
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    public final View findCachedView(int viewId) {
        // Returns null when the fragment has no view or the id is absent, and a miss is not
        // stored, so a later call tries again. Cached views belong to one view hierarchy, which is
        // why onDestroyView clears the map.
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(viewId));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(viewId)) == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
