package unnamed;

@RestrictTo(RestrictTo.Scope2.LIBRARY_GROUP)
public abstract class Listener<S> {
    public abstract void handle(@NonNull S s);

    /**
     * Does nothing by default; subclasses that keep state override it.
     */
    public void reset() {
    }
}
