package hashing;

/**
 * The hash step of a generated hashCode: adds the hash of a nullable value (0 for null) to the
 * running result and multiplies by the factor.
 */
public final class HashCombiner {
    public static int combine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
