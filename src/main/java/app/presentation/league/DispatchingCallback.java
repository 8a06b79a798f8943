/*
 * Implements several unrelated callback interfaces in one class. Each callback casts the shared
 * target to the type it needs, and kind picks the apply branch. Callers must pair the interface
 * with a matching target: ComponentHolder for handle, CountDownLatch for then, EventStore or
 * StateHolder for apply, TaskRunner for execute, LeagueCountFragment for onRefresh. A mismatch
 * fails with ClassCastException when the callback runs.
 */
package app.presentation.league;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.encoding.Encoding;

import components.ComponentHolder;

import deferred.Deferred;
import deferred.Provider;

import events.DroppedEvent;

import eventstore.EventStore;

import executors.BackgroundExecutors;

import functional.Mapper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import scheduling.TaskRunner;

import state.StateHolder;

import sync.SyncGuard;

import tasks.Task;
import tasks.TaskContinuation;

public final class DispatchingCallback implements SwipeRefreshLayout.OnRefreshListener, SyncGuard.Section, EventStore.Operation, TaskContinuation, Mapper, Deferred.DeferredHandler {
    /**
     * Read only by apply: 2 selects the cursor branch, and any other value selects the StateHolder
     * branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Provider b) {
        ComponentHolder this_ = (ComponentHolder) target;
        // Resolves the provider at callback time and stores the value in the holder.
        this_.value = b.get();
    }
    
    @Override // tasks.TaskContinuation
    public final Object then(Task task) {
        CountDownLatch res = (CountDownLatch) target;
        ExecutorService executor = BackgroundExecutors.executor;
        // Releases one waiter; the finished task's result is not inspected.
        res.countDown();
        return null;
    }

    @Override // eventstore.EventStore.Operation, functional.Mapper
    public final Object apply(Object result) {
        switch (kind) {
            case 2: {
                EventStore this_ = (EventStore) target;
                Cursor cursor = (Cursor) result;
                Encoding encoding = EventStore.encoding;
                this_.getClass();
                // Walks every remaining row; column 0 holds the token and column 1 the text of
                // each dropped event.
                while (cursor.moveToNext()) {
                    int messageToken = cursor.getInt(0);
                    String messageText = cursor.getString(1);
                    this_.recordDroppedEvent(messageToken, DroppedEvent.Reason.MESSAGE_TOO_OLD, messageText);
                }
                return null;
            }
            default: {
                StateHolder res = (StateHolder) target;
                Boolean bool = (Boolean) result;
                // Returns the StateHolder target itself, whatever the Boolean result is.
                return res;
            }
        }
    }

    @Override // sync.SyncGuard.Section
    public final Object execute() {
        TaskRunner this_ = (TaskRunner) target;
        this_.task.run();
        return null;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        LeagueCountFragment this_ = (LeagueCountFragment) target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Refetches the day's competitions before the analytics event is logged.
        this_.trackDayAnalytics();
        AnalyticsLogger analyticsLogger = this_.analyticsLogger;
        if (analyticsLogger != null) {
            AnalyticsEvent it = new AnalyticsEvent.CompetitionSwipeRefresh();
            analyticsLogger.logEvent(it, null);
        } else {
            // If analyticsLogger was never injected this throws, after the fetch has already
            // started.
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
            throw null;
        }
    }
}
