/*
 * Holds the suspended state of the view model's removeNotifications coroutine. The fields L$0 to
 * L$2 are typed to keep the view model, a Context and an iterator between suspension points. label
 * tracks the resume step, and result receives the value delivered on resumption.
 */
package app.favorite.matches;

import android.content.Context;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zendefen.presentation.features.favorite.matches.FavoriteMatchesViewModel", f = "FavoriteMatchesViewModel.kt", l = 90, m = "removeNotifications")
public final class RemoveNotificationsContinuation extends ContinuationImpl {
    public FavoriteMatchesViewModel L$0;
    public Context L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final FavoriteMatchesViewModel this$0;

    public RemoveNotificationsContinuation(FavoriteMatchesViewModel favoriteMatchesViewModel, Continuation<? super RemoveNotificationsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = favoriteMatchesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before calling removeNotifications again follows the
        // Kotlin coroutine convention, which tells the function to continue with this existing
        // continuation instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeNotifications(null, this);
    }
}
