/*
 * Function1 singleton used as a do-nothing builder action: invoke casts its argument to
 * PolymorphicBuilder, rejects null, leaves the builder unchanged and returns the Unit singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EmptyBuilderAction implements Function1 {
    public static final EmptyBuilderAction INSTANCE = new EmptyBuilderAction();

    public EmptyBuilderAction() {
    }

    public final void noOp(PolymorphicBuilder<Object> $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "<this>");
    }

    @Override
    public Object invoke(Object p1) {
        noOp((PolymorphicBuilder) p1);
        return UnitSingleton.instance;
    }
}
