/*
 * Provider whose get creates a new RegexMatcher on every call; getInstance returns the shared
 * instance held in SharedInstances.
 */
package unnamed;

public final class ObjectProvider2
implements Provider2 {
    public static ObjectProvider2 getInstance() {
        return SharedInstances.instance;
    }

    @Override
    public final Object get() {
        return new RegexMatcher();
    }

}
