/*
 * Builder that needs withContext before create. create checks the stored Context with VJ2.OooO0OO
 * and builds a SubcomponentImpl from the module and that context.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentBuilder implements ContextBoundFactory3 {
    public Context context;
    public final AppComponent5 module;

    /**
     * The marker argument is ignored.
     */
    public ContextComponentBuilder(AppComponent5 module, byte[] marker) {
        this.module = module;
    }

    @Override
    public final PairProvider3 create() {
        VJ2.OooO0OO(context, Context.class);
        return new SubcomponentImpl(this.module, context);
    }

    @Override
    public final ContextBoundFactory3 withContext(Context context) {
        this.context = context;
        return this;
    }
}
