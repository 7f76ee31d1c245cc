/*
 * Empty subclass that adds nothing to SynchronizationHelper's behaviour.
 */
package unnamed;

public final class DefaultSession extends SynchronizationHelper {
}
