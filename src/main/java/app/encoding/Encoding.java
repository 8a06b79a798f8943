/*
 * Value type naming an encoding. Construction rejects a null name, and two instances are equal
 * exactly when their names are equal strings.
 */
package app.encoding;

public final class Encoding {

    public final String name;

    public Encoding(final String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Encoding) {
            return this.name.equals(((Encoding) o).name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the name's hash with a fixed constant, so equal names still give equal hashes, as
        // equals requires.
        return this.name.hashCode() ^ 0xF4243;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Encoding{name=\"");
        sb.append(this.name);
        sb.append("\"");
        sb.append("}");
        return sb.toString();
    }
}
