/*
 * Creates WorkManager workers from an injected map of worker classes to providers of
 * NotificationsSchedulerFactory. createWorker scans the map for an entry whose class is the
 * requested class or a subtype of it. It then gets a factory from that entry's provider and asks
 * it to create the worker. Any failure, including a class name that cannot be loaded, is rethrown
 * unchanged.
 */
package factories;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zendefen.presentation.shared.NotificationsScheduler;

import androidx.work.WorkerFactory;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public final class NotificationsWorkerFactory extends WorkerFactory {
    public final Map<Class<? extends Worker>, Provider<NotificationsScheduler.NotificationsSchedulerFactory>> workerFactories;

    public NotificationsWorkerFactory(Map<Class<? extends Worker>, Provider<NotificationsScheduler.NotificationsSchedulerFactory>> workerFactories) {
        Intrinsics.checkNotNullParameter(workerFactories, "workerFactories");
        this.workerFactories = workerFactories;
    }

    @Override // androidx.work.WorkerFactory
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
            Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
            // The first matching entry in the map's iteration order wins, so when several subtypes
            // of the requested class are present, the map order decides which provider is used.
            Iterator it = ((Iterable) this.workerFactories.entrySet()).iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                Map.Entry entry = (Map.Entry) next;
                // Class.forName runs for each entry checked, so an unloadable name throws
                // ClassNotFoundException on the first entry. With an empty map it is never called,
                // and the IllegalArgumentException below is thrown instead.
                if (Class.forName(workerClassName).isAssignableFrom((Class) entry.getKey())) {
                    break;
                }
            }
            Map.Entry found = (Map.Entry) next;
            if (found != null) {
                Provider provider = (Provider) found.getValue();
                if (provider != null) {
                    return ((NotificationsScheduler.NotificationsSchedulerFactory) provider.get()).create(appContext, workerParameters);
                }
            }
            throw new IllegalArgumentException("unknown worker class name: ".concat(workerClassName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones such as ClassNotFoundException.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
