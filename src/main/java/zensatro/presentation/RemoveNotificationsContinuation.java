/*
 * Holds the suspended state of ZensaTroViewModel.removeNotifications between resumptions. The view
 * model, a context and an iterator are kept in fields across each suspension, and label records
 * where to resume. Each resume re-enters removeNotifications with this object as its continuation.
 */
package zensatro.presentation;

import android.content.Context;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zendefen.presentation.features.favorite.competition.ZensaTroViewModel", f = "ZensaTroViewModel.kt", l = {76}, m = "removeNotifications")
public final class RemoveNotificationsContinuation extends ContinuationImpl {
    public ZensaTroViewModel savedViewModel;
    public Context context;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ZensaTroViewModel viewModel;

    public RemoveNotificationsContinuation(ZensaTroViewModel viewModel, Continuation<? super RemoveNotificationsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        // The first argument is null because a resume brings no new arguments; the values needed
        // were saved in this object's fields.
        return viewModel.removeNotifications(null, this);
    }

}
