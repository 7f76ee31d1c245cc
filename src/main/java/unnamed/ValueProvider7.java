/*
 * Provider that returns the primary EventDispatcher of a SourceHolder; getValue and get both go
 * through static resolveValue, reading the holder again on every call.
 */
package unnamed;

public final class ValueProvider7 implements Factory2 {
    public final SourceHolder source;

    public ValueProvider7(SourceHolder source) {
        this.source = source;
    }

    public static ValueProvider7 of(SourceHolder holder) {
        return new ValueProvider7(holder);
    }

    public static EventDispatcher resolveValue(SourceHolder holder) {
        return holder.getPrimary();
    }

    public final EventDispatcher getValue() {
        return resolveValue(source);
    }

    @Override
    public final Object get() {
         return resolveValue(source);
    }
}
