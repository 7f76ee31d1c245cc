package unnamed;

public abstract class AbstractDelegatingBase extends ReferenceBase implements ValueConverter {
    @Override
    @SinceVersion(version = "1.1")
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

    @SinceVersion(
            version = "1.1"
    )
    public AbstractDelegatingBase(Object receiver) {
        super(receiver);
    }

    @SinceVersion(
            version = "1.4"
    )
    public AbstractDelegatingBase(Object receiver, Class owner, String name, String signature, int arity) {
        super(receiver, owner, name, signature, arity);
    }
}
