/*
 * On each get, asks the injected provider for its combined set and wraps that set in a new
 * CompositeListener.
 */
package unnamed;

import java.util.Set;

// ============================================
// CLASS: SetProviderFactory4
// ============================================
public final class SetProviderFactory4 implements Factory2 {

    public final DualTyped setProvider;

    public SetProviderFactory4(DualTyped proto) {
        this.setProvider = proto;
    }

    public static SetProviderFactory4 create(DualTyped proto) {
        return new SetProviderFactory4(proto);
    }

    @Override
    public final Object get() {
        Set set;
        // The provider must be a MergedSetProvider, or this cast throws ClassCastException.
        set = ((MergedSetProvider)setProvider).combinedSet();
        return new CompositeListener(set);
    }
}
