/*
 * Immutable event carrying a non-null payload and a priority. Its code is fixed to null, so
 * getCode always returns null. Equality is checked against any BaseEvent by comparing code,
 * payload and priority, so an Event can equal another BaseEvent type that holds the same values.
 */
package app.encoding;

public final class Event<T> extends BaseEvent<T> {

    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    public Event(final Object payload, final Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof BaseEvent) {
            final BaseEvent<?> baseEvent = (BaseEvent<?>) o;
            final Integer code = this.code;
            // Null-safe code comparison: a null code matches only another null code.
            if (code == null) {
                if (baseEvent.getCode() != null) {
                    return false;
                }
            } else if (!code.equals(baseEvent.getCode())) {
                return false;
            }
            if (!this.payload.equals(baseEvent.getPayload()) || !this.priority.equals(baseEvent.getPriority())) {
                b = false;
            }
            return b;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final Integer code = this.code;
        int hashCode = 0;
        if (code != null) {
            hashCode = code.hashCode();
        }
        // Folds in code, payload and priority in the same order as equals; a null code contributes
        // 0 before the constant is mixed in.
        return ((hashCode ^ 0xF4243) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
