/*
 * Supplies a new Clock on every call, either statically through newAdapter or as a Provider2
 * through get, which returns it as an Object.
 */
package unnamed;

public final class AdapterFactory implements Provider2 {

    public AdapterFactory(AdapterSource source) {
    }

    public static AdapterFactory of(AdapterSource source) {
        return new AdapterFactory(source);
    }

    public static final Clock newAdapter() {
        return new Clock();
    }

    @Override
    public final Object get() {
        return new Clock();
    }
}
