/*
 * Mutable box for one public untyped value, which starts as null.
 */
package app.favorites;

public final class ValueHolder {
    public Object value;
}
