package unnamed;

public abstract class DelegatingStringer {

    @Override
    public final String toString() {
        // Throws NullPointerException if delegateObject returns null.
        return delegateObject().toString();
    }

    public abstract Object delegateObject();
}
