package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import futures.WorkerResult;

/** Completes the worker's future under its lock: with a fixed result when the worker's flag is set,
 * otherwise with the given future.
 */
public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final WorkerResult callback;

    public ConstraintTrackingRunnable(
            ConstraintTrackingWorker worker, WorkerResult callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The flag check and the completion of C run under the same lock, so code holding worker.A
        // cannot change B between the two.
        synchronized (worker.A) {
            if (worker.B) {
                worker.C.h(new ListenableWorker.a_2.b_2());
            } else {
                worker.C.j(callback);
            }
        }
    }
}
