/*
 * Builds sets that hold either one BindingProvider for the given object and executor, when the
 * executor binding flag is on, or nothing. The nine lettered methods all take a ListHolder and
 * delegate unchanged, so they differ only in name.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SingletonSets {
    public static final Set asSingletonSetA(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set asSingletonSetB(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set asSingletonSetC(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set asSingletonSetD(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set asSingletonSetE(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set asSingletonSetF(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set asSingletonSetG(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set asSingletonSetH(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set asSingletonSetI(ListHolder listHolder, Executor executor) {
        return createSingletonSet(listHolder, executor);
    }

    public static final Set createSingletonSet(Object obj, Executor executor) {
        // The flag is read on every call, so its value at that moment decides the result; both
        // kinds of set returned are immutable.
        return ((Boolean) FeatureFlags4.executorBindingEnabled.get()).booleanValue() ? Collections.singleton(new BindingProvider(obj, executor)) : Collections.emptySet();
    }
}
