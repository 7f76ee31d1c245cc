/*
 * Abstract handler that checks messages, acquires a helper for a target and releases resources.
 */
package unnamed;

public abstract class ResourceHandler {
    public abstract boolean canHandle(Message2 msg);
    public abstract ServiceHelper acquire(Object target);
    public abstract void release(Object resource);
}
