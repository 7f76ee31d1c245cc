/*
 * A factory whose create() returns a new ObjectPool on each call.
 */
package unnamed;

public final class DefaultPoolFactory implements ObjectFactory {
    @Override
    public Object create() {
        return new ObjectPool();
    }
}
