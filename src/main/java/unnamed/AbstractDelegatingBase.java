/*
 * Base for reference objects that forward conversion calls to a resolved target. computeTarget
 * resolves this reference through ClassReflection. convertValue and toBridge cast getTarget() to
 * ValueConverter and delegate to it, so the resolved target must implement ValueConverter or a
 * ClassCastException follows. invoke passes its argument to get and returns that result.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class AbstractDelegatingBase extends ReferenceBase implements ValueConverter {
    @Override
    @SinceKotlin(version = "1.1")
    public Object convertValue(Object value) {
        return ((ValueConverter)this.getTarget()).convertValue(value);
    }

    @Override
    public Object invoke(Object value) {
        return this.get(value);
    }

    @Override
    public ReflectedElement computeTarget() {
        return ClassReflection.resolve(this);
    }

    @Override
    public ValueConverter.Bridge toBridge() {
        return ((ValueConverter)this.getTarget()).toBridge();
    }

    public AbstractDelegatingBase() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public AbstractDelegatingBase(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public AbstractDelegatingBase(Object receiver, Class owner, String name, String signature, int arity) {
        super(receiver, owner, name, signature, arity);
    }
}
