/*
 * Factory that builds a new Binding on each get call from a Context and a LoadResponse taken from
 * its two providers.
 */
package unnamed;

import android.content.Context;

public final class ContextDataFactory implements Provider2 {

    public final DualTyped contextProvider;

    public final DualTyped dataProvider;

    public ContextDataFactory(
            DualTyped contextProvider, DualTyped dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    public static ContextDataFactory create(
            DualTyped contextProvider, DualTyped dataProvider) {
        return new ContextDataFactory(contextProvider, dataProvider);
    }

    @Override
    public final Object get() {
        // The context provider is cast to ContextHolder2 and read through getContext rather than
        // get, so a provider of any other class fails here with ClassCastException.
        Context context = ((ContextHolder2) contextProvider).getContext();
        return new Binding(context, (LoadResponse) dataProvider.get());
    }
}
