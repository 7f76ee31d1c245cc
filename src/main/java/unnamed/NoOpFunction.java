/*
 * Three-argument function that ignores all its arguments and returns null, shared through the
 * single INSTANCE.
 */
package unnamed;

public final class NoOpFunction implements TriFunction2 {

    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Void invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
