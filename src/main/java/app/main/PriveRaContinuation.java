/*
 * Lets AppInitializerViewModel.loadPriveRa resume after it suspends. invokeSuspend records the
 * resumed value, flags the frame as resumed and calls back into that static method.
 */
package app.main;

import coroutines.Continuation;

import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

/**
 * Holds the suspended state of loadPriveRa, including the view model and the result, across its
 * suspension point.
 */
@DebugMetadata(c = "com.zendefen.presentation.activity.AppInitializerViewModel", f = "AppInitializerViewModel.kt", l = {70}, m = "getPriveRaData")
public final class PriveRaContinuation extends ContinuationImpl {
    public int label;
    public final AppInitializerViewModel owner;
    public Object result;
    public AppInitializerViewModel viewModel;

    public PriveRaContinuation(AppInitializerViewModel appInitializerViewModel, Continuation<? super PriveRaContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = appInitializerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        // The sign bit marks a resume of this frame rather than a fresh call, and the low bits
        // keep the step.
        this.label |= Integer.MIN_VALUE;
        // Only owner and this frame are passed on resume; the two middle parameters get null.
        return AppInitializerViewModel.loadPriveRa(this.owner, null, null, this);
    }
}
