/*
 * JSON array node that keeps its elements in a public list in insertion order. It adds, counts,
 * indexes and iterates over them, and it compares and hashes by the list contents, so two arrays
 * holding equal elements in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayValue extends JsonElement implements Iterable<JsonElement> {
    public final ArrayList<JsonElement> children = new ArrayList<>();

    @Override
    public final String asString() {
        final ArrayList<JsonElement> storage = children;
        final int size = storage.size();
        // Only a one-element array reads as a string, yielding that element's asString; empty or
        // longer arrays throw with their size.
        if (size != 1) {
            throw new IllegalStateException("Array must have size 1, but has size " + size);
        }
        return storage.get(0).asString();
    }

    public final void add(final JsonElement value) {
        children.add(value);
    }

    public final int size() {
        return children.size();
    }

    public final JsonElement get(final int i) {
        return children.get(i);
    }

    @Override
    public final boolean equals(final Object obj) {
        return (obj == this) || (obj instanceof ArrayValue
                && ((ArrayValue) obj).children.equals(children));
    }

    @Override
    public final int hashCode() {
        return children.hashCode();
    }

    @Override
    public final Iterator<JsonElement> iterator() {
        return children.iterator();
    }
}
