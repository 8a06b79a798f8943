/*
 * Keeps the suspended state of AppInitializerViewModel.checkPremiumUser: viewModel is saved across
 * the suspension, result receives the resumed value, and label records the step to resume from.
 */
package app.main;

import coroutines.Continuation;

import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

@DebugMetadata(c = "com.zendefen.presentation.activity.AppInitializerViewModel", f = "AppInitializerViewModel.kt", l = {86}, m = "checkForPremiumUser")
public final class CheckPremiumUserContinuation extends ContinuationImpl {
    public int label;
    public final AppInitializerViewModel owner;
    public Object result;
    public AppInitializerViewModel viewModel;

    public CheckPremiumUserContinuation(AppInitializerViewModel appInitializerViewModel, Continuation<? super CheckPremiumUserContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = appInitializerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object r2) {
        this.result = r2;
        // The sign bit marks a resume of this frame rather than a new call, before control
        // re-enters checkPremiumUser.
        this.label |= Integer.MIN_VALUE;
        return AppInitializerViewModel.checkPremiumUser(this.owner, this);
    }
}
