/*
 * Provides either an empty set or a singleton set holding one BindingProvider, chosen by a config
 * flag read on every get. When the flag is on, it builds an AdFormatSpec around the context and
 * adds a writer carrying the provided string. It then maps the spec through SpecMapper with the
 * provided map and binds the result to the IO executor.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SetProvider2 implements Provider2 {
    public final DualTyped stringProvider;

    public final DualTyped contextProvider;

    public final DualTyped mapProvider;

    /**
     * The gsrcProvider argument is accepted but not stored.
     */
    public SetProvider2(DualTyped stringProvider, DualTyped contextProvider, DualTyped gsrcProvider, DualTyped mapProvider) {
        this.stringProvider = stringProvider;
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }

    public static SetProvider2 create(DualTyped stringProvider, DualTyped contextProvider, DualTyped gsrcProvider, DualTyped mapProvider) {
        return new SetProvider2(stringProvider, contextProvider, gsrcProvider, mapProvider);
    }

    @Override public final Object get() {
        // The three providers are cast to concrete types, so they must be those classes, and they
        // are read before the flag check even when the empty set is returned.
        String str = ((StringValue) stringProvider).getText();
        Context context = ((ContextHolder2) contextProvider).getContext();
        ListeningExecutorService2 executor = DispatcherProvider.getIo();
        Map map = ((MapFieldWrapper) mapProvider).get();
        Set result;
        // The flag value is cast to Boolean and unboxed, so a null or non-Boolean value throws
        // here.
        if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.ENABLE_FLAG)) {
            AdFormatSpec spec = new AdFormatSpec(new AsyncInitializer(context));
            spec.addWriter(new StringFieldWriter(str));
            result = Collections.singleton(new BindingProvider(new SpecMapper(spec, map), executor));
        } else {
            result = Collections.emptySet();
        }
        Preconditions.checkNotNull(result);
        return result;
    }
}
