/*
 * Random-number source whose shared DEFAULT forwards each nextInt to a platform-chosen generator,
 * fixed when the class loads. DEFAULT serializes as a marker object that resolves back to DEFAULT
 * on reading.
 */
package random.source;

import java.io.Serializable;

import platform.Platforms;

public abstract class Random2 {
    public static final Default DEFAULT = new Default();
    public static final Random2 defaultImpl = Platforms.current.defaultRandom();

    public abstract int nextInt();

    /**
     * The default implementation delegates dynamically to the platform's default implementation.
     */
    public static final class Default extends Random2 implements Serializable {

        /**
         * Writes the stateless marker instead of this object, so no generator state goes into the
         * stream.
         */
        private final Object writeReplace() {
            return DefaultSerialized.INSTANCE;
        }

        @Override
        public final int nextInt() {
            return Random2.defaultImpl.nextInt();
        }

        public static final class DefaultSerialized implements Serializable {
            private static final long serialVersionUID = 0L;

            public static final DefaultSerialized INSTANCE = new DefaultSerialized();

            /**
             * Returns the shared DEFAULT, so a deserialized copy is the same instance as
             * Random2.DEFAULT.
             */
            private final Object readResolve() {
                return Random2.DEFAULT;
            }
        }
    }
}
