package tasks;

/**
 * Work the favourite-matches list posts after showing a list to a user without Pro (kind 2):
 * putting its native ad rows in. The ads SDK is a stand-in that loads none, so there is nothing
 * to put.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }
}
