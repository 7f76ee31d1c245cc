/*
 * Callback taking one untyped result, which each implementation casts to the type it expects.
 */
package unnamed;

public interface ResultHandler3 {
    void onResult(Object result);
}
