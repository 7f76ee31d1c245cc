/*
 * Wraps a throwable-consuming function as a job task whose failure callback runs that function at
 * most once, using an atomic field updater on a volatile int flag so only one of several
 * concurrent onFailure calls gets through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public final class OnceCancelHandler extends AbstractJobTask {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER;
    @NotNull
    public final Function1<Throwable, UnitSingleton> handler;
    private volatile int _invoked$volatile;

    static {
        // The updater is bound by field name, so renaming _invoked$volatile makes class
        // initialization fail.
        INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
    }

    public OnceCancelHandler(@NotNull Function1<? super Throwable, UnitSingleton> actionBlock) {
        this.handler = (Function1<Throwable, UnitSingleton>) actionBlock;
        this._invoked$volatile = 0;
    }

    public static final AtomicIntegerFieldUpdater access$getINVOKED_UPDATER$p() {
        return INVOKED_UPDATER;
    }

    @Override
    public boolean isCancelledState() {
        // Always reports the cancelled state.
        return true;
    }

    @Override
    public void onFailure(@Nullable Throwable throwable) {
        // The compare-and-set from 0 to 1 lets only the first caller run the handler; later calls
        // see 1 and do nothing.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(throwable);
        }
    }

    public final int getInvokedVolatile() {
        return this._invoked$volatile;
    }

    public final void setInvokedVolatile(int value) {
        // Writing 0 here re-arms the handler for one more onFailure call.
        this._invoked$volatile = value;
    }
}
