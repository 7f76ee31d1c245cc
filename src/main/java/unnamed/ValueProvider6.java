/*
 * Provider whose get returns the wrapped SourceHolder's current secondary value on every call,
 * reading it fresh each time; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ValueProvider6 implements Provider2 {
    public final SourceHolder delegate;

    public ValueProvider6(SourceHolder source) {
        this.delegate = source;
    }

    public static ValueProvider6 of(SourceHolder holder) {
        return new ValueProvider6(holder);
    }

    @Override // unnamed.Provider2
    @Nullable
    public final Object get() {
        Object holder = this.delegate.getSecondary();
        return holder;
    }
}
