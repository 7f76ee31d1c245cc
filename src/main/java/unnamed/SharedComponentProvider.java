/*
 * Delegates straight to SharedComponent.create and returns its result unchanged.
 */
package unnamed;

public final class SharedComponentProvider {
    public static SharedComponent create() {
        return SharedComponent.create();
    }
}
