/*
 * Base for lambdas that are also continuations. It stores the fixed arity passed in and renders a
 * reflective description as its string when it has no completion continuation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@VersionInfo(version = "1.3")
public abstract class LambdaImpl
        extends LambdaBase implements Continuation<Object>, ApiVersionMarker2 {
    public final int arity;

    public LambdaImpl(int i8, @Nullable Continuation2<Object> continuation) {
        super(continuation);
        this.arity = i8;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // With no completion, ClassReflection describes the lambda itself; otherwise the
        // superclass's string is used.
        if (getCompletion() == null) {
            String renderLambdaToString =
                    ClassReflection.describe(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
            return renderLambdaToString;
        }
        return super.toString();
    }

    /**
     * For lambdas built with no completion continuation.
     */
    public LambdaImpl(int i8) {
        this(i8, null);
    }
}
