/*
 * Keeps the suspended state of AppInitializerViewModel.fetchUserLocation: viewModel is saved
 * across the suspension, result holds the resumed value, and label holds the step.
 */
package app.main;

import coroutines.Continuation;

import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

@DebugMetadata(c = "com.zendefen.presentation.activity.AppInitializerViewModel", f = "AppInitializerViewModel.kt", l = {57}, m = "shouldFetchUserLocation")
public final class UserLocationContinuation extends ContinuationImpl {
    public int label;
    public final AppInitializerViewModel owner;
    public Object result;
    public AppInitializerViewModel viewModel;

    public UserLocationContinuation(AppInitializerViewModel appInitializerViewModel, Continuation<? super UserLocationContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = appInitializerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        // The sign bit flags a resume of this frame, not a new call, when control re-enters
        // fetchUserLocation.
        this.label |= Integer.MIN_VALUE;
        return AppInitializerViewModel.fetchUserLocation(this.owner, this);
    }
}
