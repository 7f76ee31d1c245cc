package unnamed;

public abstract class DelegatingStringer {

    @Override
    public final String toString() {
        // Throws NullPointerException if getValue returns null.
        return getValue().toString();
    }

    public abstract Object getValue();
}
