/*
 * Wraps another pool so that taking an object falls back to a Factory when the wrapped pool's b()
 * yields null, and giving an object back runs a Resetter first. Items that implement Poolable get
 * their PoolState.inPool flag set true when handed back and false when taken out, whether the item
 * was reused or newly created. create builds one over an f_2 of the given size with a resetter
 * that does nothing.
 */
package app.pool;

import android.util.Log;

import o0.f_2;

public final class FactoryPools {

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolState getPoolState();
    }

    public interface Resetter<T> {
        void reset(T item);
    }

    public static final class FactoryPool<T> implements o0.d_2<T> {
        public final Factory<T> factory;
        public final o0.d_2<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(f_2 pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * The item is flagged and reset before the wrapped pool's a() sees it, and that call's
         * boolean is returned unchanged.
         */
        @Override // o0.d_2
        public final boolean a(T item) {
            if (item instanceof Poolable) {
                ((Poolable) item).getPoolState().inPool = true;
            }
            this.resetter.reset(item);
            return this.pool.a(item);
        }

        @Override // o0.d_2
        public final T b() {
            T instance = this.pool.b();
            if (instance == null) {
                instance = this.factory.create();
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Created new ");
                    sb.append(instance.getClass());
                    Log.v("FactoryPools", sb.toString());
                }
            }
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().inPool = false;
            }
            return instance;
        }
    }

    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public final void reset(Object item) {
        }
    };

    public static <T extends Poolable> FactoryPool<T> create(int size, Factory<T> factory) {
        return new FactoryPool(new f_2(size), factory, noOpResetter);
    }
}
