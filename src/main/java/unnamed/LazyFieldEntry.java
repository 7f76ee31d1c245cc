/*
 * Map entry wrapper that exposes a LazyField-valued entry as if it held the field's resolved
 * value. getKey passes straight through. getValue asks the LazyField for its value, or returns
 * null when there is none. setValue accepts only StreamHandler values and hands them to the
 * LazyField. getLazyField gives direct access to the stored LazyField object.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public final Map.Entry entry;

    public LazyFieldEntry(Map.Entry entry, LazyFieldContext lazyFieldContext) {
        this.entry = entry;
    }

    public final LazyField getLazyField() {
        // Casts without checking, so an entry whose value is not a LazyField fails here with
        // ClassCastException.
        return (LazyField) this.entry.getValue();
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        // A null LazyField gives a null value instead of throwing.
        if (((LazyField) this.entry.getValue()) != null) {
            return ((LazyField) this.entry.getValue()).getValue();
        }
        return null;
    }

    @Override
    public final Object setValue(Object obj) {
        // Any other type, null included, is rejected with IllegalArgumentException, and the
        // wrapped entry is left unchanged.
        if (obj instanceof StreamHandler) {
            return ((LazyField) this.entry.getValue()).setValue((StreamHandler) obj);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
