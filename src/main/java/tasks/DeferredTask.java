package tasks;

/**
 * Work the favourite-competitions list posts after showing a list to a user without Pro (kind 1):
 * putting its native ad rows in. The ads SDK is a stand-in that loads none, so there is nothing
 * to put.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }
}
