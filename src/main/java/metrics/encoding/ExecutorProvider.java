/*
 * Factory whose get builds a new RemoteVotingRepositoryImpl over a fresh single-thread executor on
 * every call; MetricsComponent wraps it with ProviderUtils.memoize.
 */
package metrics.encoding;

import java.util.concurrent.Executors;

import providers.Factory;

public final class ExecutorProvider implements Factory {

    public static final class ExecutorProviderHolder {
        public static final ExecutorProvider instance = new ExecutorProvider();
    }

    @Override
    public final Object get() {
        return new RemoteVotingRepositoryImpl(Executors.newSingleThreadExecutor());
    }
}
