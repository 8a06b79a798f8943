/*
 * Holds an ordered list of transcoders, each registered for a source class and a result class.
 * Both lookups run under the instance lock and scan the list in insertion order. When the source
 * is already assignable to the result, neither lookup reads the list.
 */
package transcode;

import java.util.ArrayList;

import v8.a_2;

public final class TranscoderRegistry {
    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resultClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> resultClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.transcoder = transcoder;
        }
    }

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> sourceClass, Class<R> resultClass) {
        if (resultClass.isAssignableFrom(sourceClass)) {
            // For example, String to Object takes this path and returns a_2.W without scanning the
            // list.
            return (ResourceTranscoder<Z, R>) a_2.W;
        }
        // The first entry whose source accepts sourceClass and whose result fits resultClass wins,
        // so registration order decides between overlapping entries; if no entry matches, this
        // throws IllegalArgumentException.
        for (TranscoderEntry transcoderEntry : this.transcoders) {
            if (transcoderEntry.sourceClass.isAssignableFrom(sourceClass) && resultClass.isAssignableFrom(transcoderEntry.resultClass)) {
                return transcoderEntry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceClass + " to " + resultClass);
    }

    public final synchronized ArrayList getTranscodeTypes(Class sourceClass, Class resultClass) {
        ArrayList arrayList = new ArrayList();
        if (resultClass.isAssignableFrom(sourceClass)) {
            arrayList.add(resultClass);
            return arrayList;
        }
        for (TranscoderEntry transcoderEntry : this.transcoders) {
            if (transcoderEntry.sourceClass.isAssignableFrom(sourceClass) && resultClass.isAssignableFrom(transcoderEntry.resultClass)) {
                // The requested resultClass is added, not the entry's own result class, once for
                // each matching entry; two matches give two equal elements, and no match gives an
                // empty list.
                arrayList.add(resultClass);
            }
        }
        return arrayList;
    }
}
