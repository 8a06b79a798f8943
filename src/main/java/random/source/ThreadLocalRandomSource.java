/*
 * Supplies a java.util.Random per calling thread: getImpl reads the ThreadLocal, whose
 * initialValue creates a new Random the first time a thread asks.
 */
package random.source;

import java.util.Random;

public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {
    public final RandomHolder implStorage;

    public ThreadLocalRandomSource() {
        implStorage = new RandomHolder();
    }

    @Override
    public final Random getImpl() {
        Object random = implStorage.get();
        return (Random) random;
    }

    /**
     * Holds one Random instance per thread.
     */
    static final class RandomHolder extends ThreadLocal<Random> {
        /**
         * Runs on a thread's first get(); later calls on that thread return the same instance.
         */
        @Override
        protected Random initialValue() {
            return new Random();
        }
    }
}
