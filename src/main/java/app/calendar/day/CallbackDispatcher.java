/*
 * Groups several single-method callbacks in one class. Each method casts the one captured target
 * to the type its callback needs, so an instance only serves the callback that matches the object
 * it was built with, and any other method throws ClassCastException. The methods cover a
 * pull-to-refresh reload on DayFragment, grouping cursor rows into a map, a one-time value
 * delivery, wrapping bytes into an event, cancelling a future, copying a task outcome, and logging
 * and listener notification for a message impression.
 */
package app.calendar.day;

import android.database.Cursor;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import app.analytics.AnalyticsEvent;

public final class CallbackDispatcher implements SwipeRefreshLayout.f_2, k7.w_2.a_2, n9.a_2, n9.f_2, vc.j0_2.b_2, ad.a_2.a_3, we.a_2,
        n9.d_2 {

    /**
     * The only state the class holds; its runtime type decides which method can be used.
     */
    public final Object target;

    public CallbackDispatcher(Object obj) {
        target = obj;
    }

    @Override
    public void a(ad.b_2 provider) {
        qb.c_2 crashlytics = (qb.c_2) target;
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component is taken from the provider and passed to set on the target's b field.
        qb.a_2 component = (qb.a_2) provider.get();
        crashlytics.b.set(component);
    }

    /**
     * Reads every remaining cursor row and groups it in the target map by the long in column 0,
     * creating a HashSet the first time an id appears. Each row adds a pair built from columns 1
     * and 2, so rows (5,"a","b") and (5,"c","d") leave one key 5 whose set holds both pairs. The
     * cursor is not closed here, and null is always returned.
     */
    @Override
    public Object apply(Object obj) {
        Map map = (Map) target;
        Cursor cursor = (Cursor) obj;
        a7.b_2 encoding = k7.w_2.z;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new k7.w_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Pull-to-refresh handler: reloads the day for the main view model's current sport id, then
     * logs a PullToRefresh analytics event.
     */
    @Override
    public void b() {
        DayFragment fragment = (DayFragment) target;
        DayFragment.updateItem(fragment, fragment.mainViewModel.getSportId());
        fragment.getAnalyticsLogger().logEvent(new AnalyticsEvent.PullToRefresh(), null);
    }

    @Override
    public void c(Object value) {
        df.c_2.a_2 emitter = (df.c_2.a_2) target;
        Object current = emitter.get();
        xe.b_2 disposed = xe.b_2.DISPOSED;
        // Delivers at most once. The first check skips the work once disposed, and getAndSet lets
        // only the caller that swaps out a non-DISPOSED value reach the observer, even when calls
        // race.
        if (current != disposed) {
            te.b_2 previous = (te.b_2) emitter.getAndSet(disposed);
            if (previous != disposed) {
                re.j_2 observer = emitter.u;
                try {
                    // A null value is turned into onError with a NullPointerException rather than
                    // being delivered.
                    if (value == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.c(value);
                    }
                } finally {
                    // Running in finally means the held object is released even if the observer
                    // throws; it can be null when nothing was stored.
                    if (previous != null) {
                        previous.f();
                    }
                }
            }
        }
        // Runs on every path, including when delivery was skipped.
        emitter.a();
    }

    public void d(byte[] bytes) {
        // Wraps the bytes in an event with a7.d_2.DEFAULT and passes it to the target's a method
        // along with a new callback; the target must be a d7.u_2, or the cast fails.
        a7.f_2 transport = (a7.f_2) target;
        a7.a_2 event = new a7.a_2<>(bytes, a7.d_2.DEFAULT);
        d7.u_2 transportImpl = (d7.u_2) transport;
        transportImpl.a(event, new androidx.activity.result.c_2(0));
    }

    /**
     * Cancels the captured ScheduledFuture without interrupting it if it is already running,
     * because mayInterruptIfRunning is false.
     */
    @Override
    public void j(n9.i_2 task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public Object q(n9.i_2 task) {
        n9.j_2 completionSource = (n9.j_2) target;
        ExecutorService executor = tb.j0_2.a;
        // Copies the task outcome into the target. When o() holds, k() goes to d; otherwise the
        // exception from j() goes to c, and requireNonNull throws if there is none.
        if (task.o()) {
            completionSource.d(task.k());
        } else {
            Exception exception = task.j();
            Objects.requireNonNull(exception);
            completionSource.c(exception);
        }
        return null;
    }

    /**
     * Unless message.b.a is set, this attaches a listener to the id task that runs on
     * impressionListener.g and records a "fiam_impression" whose flag says whether it also counts
     * as a conversion. Every registered listener is then notified on the listener manager's
     * executor, whether or not the impression was recorded.
     */
    @Override
    public void run() {
        vc.r_2 callbacks = (vc.r_2) target;
        vc.j0_2 impressionListener = callbacks.f;
        zc.h_2 message = callbacks.h;
        if (!message.b.a) {
            n9.x_2 idTask = impressionListener.c.getId();
            vc.o eventListener = new vc.o(impressionListener, message);
            idTask.e(impressionListener.g, eventListener);

            // The impression also counts as a conversion when the message has no action to follow
            boolean isNonEmptyCampaignName = true;
            switch (message.a) {
                case CARD:
                    zc.e_2 cardMessage = (zc.e_2) message;
                    zc.a_2 primaryAction = cardMessage.g;
                    // A card counts as having an action if either its primary or its secondary
                    // action has a non-empty a. For example, a null primary and a secondary of "x"
                    // keep the flag true, so the impression is not counted as a conversion.
                    boolean isPrimaryActionEmpty =
                            primaryAction == null ||
                                    primaryAction.a == null ||
                                    primaryAction.a.isEmpty();
                    zc.a_2 secondaryAction = cardMessage.h;
                    boolean isSecondaryActionEmpty =
                            secondaryAction == null ||
                                    secondaryAction.a == null ||
                                    secondaryAction.a.isEmpty();
                    isNonEmptyCampaignName = !(isPrimaryActionEmpty && isSecondaryActionEmpty);
                    break;
                case MODAL:
                    zc.a_2 modalAction = ((zc.i_2) message).g;
                    if (modalAction == null || modalAction.a == null || modalAction.a.isEmpty()) {
                        isNonEmptyCampaignName = false;
                    }
                    break;
                case BANNER:
                    zc.a_2 bannerAction = ((zc.c_2) message).g;
                    if (bannerAction == null || bannerAction.a == null || bannerAction.a.isEmpty()) {
                        isNonEmptyCampaignName = false;
                    }
                    break;
                case IMAGE_ONLY:
                    zc.a_2 imageAction = ((zc.g_2) message).e;
                    if (imageAction == null || imageAction.a == null || imageAction.a.isEmpty()) {
                        isNonEmptyCampaignName = false;
                    }
                    break;
                // Unknown message types log an error and keep the flag true, so the impression is
                // not counted as a conversion.
                default:
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    isNonEmptyCampaignName = true;
                    break;
            }

            // The third argument is the negated flag, so it is true only when no action was found.
            impressionListener.b(message, "fiam_impression", !isNonEmptyCampaignName);
        }

        vc.k_2 listenerManager = impressionListener.f;
        for (vc.k_2.e_2 listener : (Collection<vc.k_2.e_2>) listenerManager.e.values()) {
            p1.l_2 listenerTask = new p1.l_2(listener, 1, message);
            listenerManager.a.execute(listenerTask);
        }
    }
}
