/*
 * Abstract property reference that meets the Sink2 contract by forwarding. await returns get(),
 * while the cached value, reader and completion handle each come from getDelegate() cast to Sink2.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class DelegatingProperty extends PropertyReferenceBase implements Sink2 {
    public DelegatingProperty() { }

    @SinceKotlin(version = "1.1")
    public DelegatingProperty(Object obj) {
        super(obj);
    }

    @SinceKotlin(version = "1.4")
    public DelegatingProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object await() {
        return get();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getCachedValue() {
        // A delegate that does not implement Sink2 makes this cast throw ClassCastException.
        return ((Sink2) getDelegate()).getCachedValue();
    }

    @Override
    public ValueSource.ValueReader getReader() {
        return ((Sink2) getDelegate()).getReader();
    }

    @Override
    public Sink2.Factory getCompletionHandle() {
        return ((Sink2) getDelegate()).getCompletionHandle();
    }

    @Override
    public CallableRef reflect() {
        // Reflection goes through ClassReflection with this reference itself, not through the
        // delegate.
        return ClassReflection.function(this);
    }
}
